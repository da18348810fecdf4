package o;

import app.RegistrationRequest;

/**
 * The registration and CNIC calls. An instance is reached only through the program's hidden class
 * lookups.
 */
public interface RegistrationApi {
    getNotification register(RegistrationRequest request);

    getNotification submitCnicDetails(CnicDetailsRequest request);

    getNotification submitCnicDetails(LevelUpdateRequest request);

    getNotification updateLevel(LevelUpdateRequest request);

    getNotification updateLevel(RegistrationRequest request);

    getNotification updatePlaceOfBirth(RegistrationRequest request);

    getNotification verifyCnic(CnicVerificationRequest request);

    getNotification verifyCustomer(CustomerVerificationRequest request);
}
