/*
 * Checks each MobileRestControllerApi call against a MockWebServer. Every call goes through
 * call(), which matches the method, path, query and bearer header the server saw and keeps the
 * sent body for later asserts. Replies are queued as raw bodies, so the tests also cover how JSON,
 * ISO dates, plain text and numbers are decoded and encoded.
 */
package com.evrarix.client.api;

import com.evrarix.client.ApiClient;
import com.evrarix.models.EmergencyDataDTO;
import com.evrarix.models.MedicalRecordDTO;
import com.evrarix.models.PublicKeyDTO;
import com.evrarix.models.UserProfileDTO;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.threeten.bp.LocalDate;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MobileRestControllerApiTest {
    /**
     * As a JUnit rule, the server is shut down after each test, and api below is bound to this
     * server's URL.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final MobileRestControllerApi api =
        new ApiClient(server.url("/").toString(), "tok").createService(MobileRestControllerApi.class);
    /**
     * Expected header for every recorded request; tests that pass their own token change this
     * first.
     */
    private String authorization = "Bearer tok";
    /**
     * UTF-8 body of the last recorded request, empty for calls that send none.
     */
    private String sent;

    /**
     * Queues one reply, runs the call synchronously, then takes the request the server received.
     * Since each call queues exactly one reply, calls must run one after another.
     */
    private <T> T call(Call<T> call, String request, String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        T body = call.execute().body();
        RecordedRequest recorded = server.takeRequest();
        // "/api/mobile/" is 12 characters, so /api/mobile/qr?user=ann is compared as qr?user=ann.
        assertEquals(request, recorded.getMethod() + " " + recorded.getPath().substring(12)); // under /api/mobile/
        assertEquals(authorization, recorded.getHeader("Authorization"));
        sent = recorded.getBody().readUtf8();
        return body;
    }

    @Test
    public void medicalRecords() throws Exception {
        LocalDate performed = LocalDate.of(2024, 5, 1);
        RequestBody file = RequestBody.create(MediaType.parse("text/plain"), "scan");
        assertEquals("r1", call(api.createMedicalRecordUsingPOST("X", "ok", performed, "ann", file),
            "POST medicalRecord?name=X&text=ok&performed=2024-05-01&user=ann", "{\"id\":\"r1\"}").get("id"));
        // The file goes as a multipart part named file, and the date reaches the query as
        // 2024-05-01.
        assertTrue(sent.contains("name=\"file\"; filename=\"file\"") && sent.contains("scan"));
        String json = "{\"id\":\"r1\",\"performed\":\"2024-05-01\"}";
        // The reply's "2024-05-01" is parsed back into the same LocalDate by the ApiClient
        // adapter.
        MedicalRecordDTO record = call(api.findMedicalRecordByIdUsingGET("r1"), "GET medicalRecord/r1", json);
        assertEquals(performed, record.getPerformed());
        call(api.updateMedicalRecordUsingPATCH("r1", record), "PATCH medicalRecord/r1", "");
        // Sending the parsed record back yields exactly the reply JSON, because null fields are
        // dropped and the date is written back as 2024-05-01.
        assertEquals(json, sent);
        String page = "{\"content\":[" + json + "]}";
        // The null last argument adds nothing to the query, which ends at size=9.
        assertEquals("r1", call(api.listMyMedicalRecordsUsingGET(0, 9, null), "GET medicalRecord?page=0&size=9", page)
            .getContent().get(0).getId());
        call(api.listPatientRecordsUsingGET("ann", 1, 9, null), "GET medicalRecord/user?username=ann&page=1&size=9", page);
        call(api.deleteMedicalRecordUsingDELETE("r1"), "DELETE medicalRecord/r1", "");
    }

    @Test
    public void emergencyData() throws Exception {
        EmergencyDataDTO data = call(api.getEmergencyDataUsingGET(), "GET emergencyData", "{\"allergies\":\"nuts\"}");
        call(api.updateEmergencyDataUsingPATCH(data, "u1", true), "PATCH emergencyData?userId=u1&qrUpdateRequired=true", "");
        // The parsed reply is sent back unchanged, with only allergies set.
        assertEquals("{\"allergies\":\"nuts\"}", sent);
    }

    @Test
    public void profile() throws Exception {
        UserProfileDTO profile = call(api.getProfileUsingGET(), "GET profile", "{\"lastName\":\"Lee\"}");
        call(api.updateProfileUsingPATCH(profile, true), "PATCH profile?qrUpdateRequired=true", "");
        assertEquals("{\"lastName\":\"Lee\"}", sent);
    }

    @Test
    public void qrCode() throws Exception {
        call(api.createQRUsingPOST(), "POST qr", "");
        // The plain-text reply is read as the raw body string, without JSON parsing.
        assertEquals("qr", call(api.getQRUsingGET("ann"), "GET qr?user=ann", "qr").string());
        call(api.deleteQRUsingDELETE(), "DELETE qr", "");
    }

    @Test
    public void keyExchange() throws Exception {
        PublicKeyDTO key = new PublicKeyDTO();
        key.setUuid("k1");
        call(api.uploadPublicKeyUsingPUT(key), "PUT tempCode/upload", "");
        assertEquals("{\"uuid\":\"k1\"}", sent);
        // A bare number reply decodes straight to the number, with no JSON object around it.
        assertEquals(123456, (int) call(api.createTempCodeUsingPUT("k1"), "PUT tempCode/k1", "123456"));
        assertEquals("pk", call(api.verifyQRSignatureUsingGET("ann"), "GET tempCode/pk?qrContent=ann",
            "{\"publicKey\":\"pk\"}").getPublicKey());
        // From here on, the call supplies its own token, and the server must see it instead of
        // Bearer tok.
        authorization = "Bearer doc";
        // The reply comes back equal to the text {}, not as a parsed object.
        assertEquals("{}", call(api.getEmergencyDataByUuidUsingGET("k1", authorization), "GET emergencyData/k1", "{}"));
    }

    @Test
    public void currentUser() throws Exception {
        // The token goes in the query, while the header still carries the client's Bearer tok.
        assertEquals("ann", call(api.getUserInfoUsingGET("tok"), "GET user/me?token=tok", "{\"username\":\"ann\"}")
            .getUsername());
    }

    @Test
    public void forgotPassword() throws Exception {
        // The token passed to the call replaces the client token in the header.
        authorization = "Bearer doc";
        call(api.sendForgotPasswordUsingPOST("ann", authorization), "POST sendForgotPassword?username=ann", "");
    }
}
