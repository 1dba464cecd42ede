package com.evrarix.client.api;

import com.evrarix.models.EmergencyDataDTO;
import com.evrarix.models.LoginUserDTO;
import com.evrarix.models.MedicalRecordDTO;
import com.evrarix.models.PageOfMedicalRecordDTO;
import com.evrarix.models.PublicKeyDTO;
import com.evrarix.models.UserProfileDTO;
import com.evrarix.models.VerificationDTO;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.threeten.bp.LocalDate;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface MobileRestControllerApi {
    /**
     * create a new medical record
     *
     * @param name      name of the record (required)
     * @param performed date when the test was performed / procedure took place (required)
     * @param text      text content of the medical record (required)
     * @param user      username to denote the affected patient (required)
     * @param file      medical record attachment (required)
     * @return Call&lt;Map&lt;String,String&gt;&gt;
     */
    @retrofit2.http.Multipart
    @POST("api/mobile/medicalRecord")
    Call<Map<String, String>> createMedicalRecordUsingPOST(
        @retrofit2.http.Query("name") String name, @retrofit2.http.Query("text") String text,
        @retrofit2.http.Query("performed") LocalDate performed, @retrofit2.http.Query("user") String user,
        @retrofit2.http.Part("file\"; filename=\"file") RequestBody file);

    /**
     * create QR code
     *
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/mobile/qr")
    Call<Void> createQRUsingPOST();

    /**
     * create a temporary code for key exchange
     *
     * @param uuid UUID of the user&#39;s keypair (required)
     * @return Call&lt;Integer&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/mobile/tempCode/{uuid}")
    Call<Integer> createTempCodeUsingPUT(
        @retrofit2.http.Path("uuid") String uuid);

    /**
     * delete a medical record
     *
     * @param id id of the medical record (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("api/mobile/medicalRecord/{id}")
    Call<Void> deleteMedicalRecordUsingDELETE(
        @retrofit2.http.Path("id") String id
    );

    /**
     * delete QR code
     *
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("api/mobile/qr")
    Call<Void> deleteQRUsingDELETE();

    /**
     * find medical record by id
     *
     * @param id id of the medical record (required)
     * @return Call&lt;MedicalRecordDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/medicalRecord/{id}")
    Call<MedicalRecordDTO> findMedicalRecordByIdUsingGET(
        @retrofit2.http.Path("id") String id);

    /**
     * Query emergency data associated with a public key
     *
     * @param uuid          UUID of the user&#39;s keypair (required)
     * @param authorization Authorization header containing a access token (required)
     * @return Call&lt;String&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/emergencyData/{uuid}")
    Call<String> getEmergencyDataByUuidUsingGET(
        @retrofit2.http.Path("uuid") String uuid, @retrofit2.http.Header("Authorization") String authorization);

    /**
     * get emergency data
     *
     * @return Call&lt;EmergencyDataDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/emergencyData")
    Call<EmergencyDataDTO> getEmergencyDataUsingGET();

    /**
     * get a patient's stored profile data
     *
     * @return Call&lt;UserProfileDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/profile")
    Call<UserProfileDTO> getProfileUsingGET();

    /**
     * Get QR code
     *
     * @param user name of the user (required)
     * @return Call&lt;ResponseBody&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/qr")
    Call<ResponseBody> getQRUsingGET(
        @retrofit2.http.Query("user") String user);

    /**
     * Get information about the current user
     *
     * @param token Access token to authorize user (required)
     * @return Call&lt;LoginUserDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/user/me")
    Call<LoginUserDTO> getUserInfoUsingGET(
        @retrofit2.http.Query("token") String token);

    /**
     * list all medical records
     *
     * @param page zero-based page index (optional)
     * @param size the size of the page to be returned (optional)
     * @param sort Sorting criteria in the format: property(,asc|desc). (optional)
     * @return Call&lt;PageOfMedicalRecordDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/medicalRecord")
    Call<PageOfMedicalRecordDTO> listMyMedicalRecordsUsingGET(
        @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("size") Integer size, @retrofit2.http.Query("sort") List<String> sort);

    /**
     * find patient&#39;s medical records by username
     *
     * @param username name of the patient (required)
     * @param page     zero-based page index (optional)
     * @param size     the size of the page to be returned (optional)
     * @param sort     Sorting criteria in the format: property(,asc|desc). (optional)
     * @return Call&lt;PageOfMedicalRecordDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/medicalRecord/user")
    Call<PageOfMedicalRecordDTO> listPatientRecordsUsingGET(
        @retrofit2.http.Query("username") String username, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("size") Integer size, @retrofit2.http.Query("sort") List<String> sort);

    /**
     * Send forgot password email to user
     *
     * @param username user to send forgot password email
     * @param authorization bearer token of the user (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/mobile/sendForgotPassword")
    Call<Void> sendForgotPasswordUsingPOST(
        @retrofit2.http.Query("username") String username, @retrofit2.http.Header("Authorization") String authorization);

    /**
     * update emergency data
     *
     * @param emergencyData data to be updated (required)
     * @param userId        User ID whose emergency data are updated (required)
     * @param qrUpdateRequired true if QR code should be updated (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/mobile/emergencyData")
    Call<Void> updateEmergencyDataUsingPATCH(
        @retrofit2.http.Body EmergencyDataDTO emergencyData, @retrofit2.http.Query("userId") String userId, @retrofit2.http.Query("qrUpdateRequired") Boolean qrUpdateRequired);

    /**
     * update a medical record
     *
     * @param id            id of the medical record (required)
     * @param medicalRecord medical record to update (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/mobile/medicalRecord/{id}")
    Call<Void> updateMedicalRecordUsingPATCH(
        @retrofit2.http.Path("id") String id, @retrofit2.http.Body MedicalRecordDTO medicalRecord);

    /**
     * Update user&#39;s profile info
     *
     * @param userProfile    DTO with the profile data to add (required)
     * @param qrUpdateRequired Query parameter qrUpdateRequired (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("api/mobile/profile")
    Call<Void> updateProfileUsingPATCH(
        @retrofit2.http.Body UserProfileDTO userProfile, @retrofit2.http.Query("qrUpdateRequired") Boolean qrUpdateRequired);

    /**
     * upload the user&#39;s public key
     *
     * @param publicKey DTO containing the key and other relevant details (required)
     * @return Call&lt;Void&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/mobile/tempCode/upload")
    Call<Void> uploadPublicKeyUsingPUT(
        @retrofit2.http.Body PublicKeyDTO publicKey);

    /**
     * Query QR signature verification data
     *
     * @param qrContent The content of the scanned QR code (required)
     * @return Call&lt;VerificationDTO&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @GET("api/mobile/tempCode/pk")
    Call<VerificationDTO> verifyQRSignatureUsingGET(
        @retrofit2.http.Query("qrContent") String qrContent);
}
