/*
 * Runs a sample session against a server: it sets the profile's first name, uploads a text file as
 * a new medical record, prints the first twenty records, then prints the QR code as text.
 */
package com.evrarix.client;

import com.evrarix.client.api.MobileRestControllerApi;
import com.evrarix.models.MedicalRecordDTO;
import com.evrarix.models.UserProfileDTO;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;

public class Example {
    public static void main(String[] args) throws IOException {
        // The first argument is the base URL and the second the token, and each falls back to a
        // local default when absent. The token also serves as the record's user and the QR owner.
        String token = args.length > 1 ? args[1] : "alice";
        MobileRestControllerApi api = new ApiClient(args.length > 0 ? args[0] : "http://localhost:8080/", token)
            .createService(MobileRestControllerApi.class);
        UserProfileDTO profile = new UserProfileDTO();
        profile.setFirstName("Alice");
        api.updateProfileUsingPATCH(profile, true).execute();
        RequestBody file = RequestBody.create(MediaType.parse("text/plain"), "Hb 14 g/dL");
        api.createMedicalRecordUsingPOST("Blood test", "normal", LocalDate.now(), token, file).execute();
        // body() is null on a non-2xx reply, so an error status throws here instead of printing.
        for (MedicalRecordDTO record : api.listMyMedicalRecordsUsingGET(0, 20, null).execute().body().getContent()) {
            System.out.println("record " + record.getId() + ": " + record.getName() + ", " + record.getPerformed());
        }
        System.out.println("QR code: " + api.getQRUsingGET(token).execute().body().string());
    }
}
