/*
 * Enumerates the client and server errors the library reports, each optionally tied to a message
 * key and the ErrorCodeException subclass that stands for it. Client codes use the one-argument
 * constructor, so they carry an empty message and a null exception type; server codes, except
 * serverErrorServiceUnavailable, name both a key and a class. ErrorCodeException stores one of
 * these values, checks it in isLocalAuthError and prints it through toString in appendDetails.
 */
package com.ixlevan.encap.android.client.api.exception;

public enum ErrorCode {

	/**
	 * Numbers group the codes: 100 to 184 for general client errors, 1101 to 1119 for fingerprint
	 * results, 1200 to 1233 for BiometricPrompt results and 200 to 262 for server responses.
	 */
	clientErrorOperationInProgress(100),
	clientErrorConnectionFailure(101),
	clientErrorInvalidResponse(102),
	clientErrorInvalidInputFormat(105),
	clientErrorNotActivated(106),
	clientErrorUnexpected(109),
	clientErrorWrongState(110),
	clientErrorConfiguration(111),
	clientErrorConnectionTimeout(120),
	clientErrorNoInternetConnection(121),
	clientErrorSecureConnectionCheckFailed(122),
	clientErrorAuthMethodUnavailable(128),
	clientErrorAuthMethodNotAllowed(129),
	clientErrorDowngradeDetected(133),
	clientErrorRegistrationDataTooOld(135),
	clientErrorOfflineVersionNotSupported(140),
	clientErrorOfflineParsingFailed(141),

	/**
	 * Token purpose and recovery errors raised on the client side.
	 */
	clientErrorTokenPurposeNotSupported(150),
	clientErrorInvalidToken(151),
	clientErrorInvalidRecoveryParameters(152),
	clientErrorRecoveryDataNotPresent(153),

	/**
	 * Crypto, integrity and storage errors; PersistentStorageException uses clientErrorStorage
	 * whenever it is built without an explicit code.
	 */
	clientErrorCrypto(170),
    clientErrorIntegrity(171),
    clientErrorStorage(172),
    clientErrorGoogleServicesOutdated(173),

	/**
	 * Key and unique device id errors.
	 */
	clientErrorKeyPermanentlyInvalidated(180),
	clientErrorKeyUserNotAuthenticated(181),
	clientErrorBiometricAuthentication(182),
	clientErrorUniqueDeviceIdInvalidAlgorithm(183),
	clientErrorUniqueDeviceIdAccessFailure(184),

	/**
	 * Fingerprint results; the Acquired values, AuthenticationFailed and UnexpectedHelpcode count
	 * as local authentication errors in isLocalAuthError, while the Error values such as lockout
	 * or cancel do not.
	 */
	clientErrorAndroidFingerprintAuthenticationFailed(1101),
	clientErrorAndroidFingerprintAcquiredImagerDirty(1102),
	clientErrorAndroidFingerprintAcquiredInsufficient(1103),
	clientErrorAndroidFingerprintAcquiredPartial(1104),
	clientErrorAndroidFingerprintAcquiredTooFast(1105),
	clientErrorAndroidFingerprintAcquiredTooSlow(1106),
	clientErrorAndroidFingerprintUnexpectedHelpcode(1107),
	clientErrorAndroidFingerprintErrorCanceled(1108),
	clientErrorAndroidFingerprintErrorHwUnavailable(1109),
	clientErrorAndroidFingerprintErrorLockout(1110),
	clientErrorAndroidFingerprintErrorNoSpace(1111),
	clientErrorAndroidFingerprintErrorTimeout(1112),
	clientErrorAndroidFingerprintErrorUnableToProcess(1113),
	clientErrorAndroidFingerprintErrorUnexpectedErrorCode(1114),
	clientErrorAndroidFingerprintErrorVendorSpecific(1115),
	clientErrorAndroidFingerprintErrorLockoutPermanent(1116),
	clientErrorAndroidFingerprintErrorUserCanceled(1117),
	clientErrorAndroidFingerprintErrorNoFingerprints(1118),
	clientErrorAndroidFingerprintErrorHwNotPresent(1119),

	/**
	 * BiometricPrompt results; AcquiredGood is left out of the isLocalAuthError list, so it
	 * reports false like the Error values, while the other Acquired values, AuthenticationFailed
	 * and UnexpectedHelpCode report true.
	 */
	clientErrorAndroidBiometricPromptAuthenticationFailed(1200),
	clientErrorAndroidBiometricPromptAcquiredGood(1201),
	clientErrorAndroidBiometricPromptAcquiredPartial(1202),
	clientErrorAndroidBiometricPromptAcquiredInsufficient(1203),
	clientErrorAndroidBiometricPromptAcquiredImagerDirty(1204),
	clientErrorAndroidBiometricPromptAcquiredTooSlow(1205),
	clientErrorAndroidBiometricPromptAcquiredTooFast(1206),
	clientErrorAndroidBiometricPromptUnexpectedHelpCode(1207),
	clientErrorAndroidBiometricPromptErrorHwUnavailable(1211),
	clientErrorAndroidBiometricPromptErrorUnableToProcess(1212),
	clientErrorAndroidBiometricPromptErrorTimeout(1213),
	clientErrorAndroidBiometricPromptErrorNoSpace(1214),
	clientErrorAndroidBiometricPromptErrorCanceled(1215),
	clientErrorAndroidBiometricPromptErrorLockout(1217),
	clientErrorAndroidBiometricPromptErrorVendor(1218),
	clientErrorAndroidBiometricPromptErrorLockoutPermanent(1219),
	clientErrorAndroidBiometricPromptErrorUserCanceled(1220),
	clientErrorAndroidBiometricPromptErrorNoBiometrics(1221),
	clientErrorAndroidBiometricPromptErrorHwNotPresent(1222),
	clientErrorAndroidBiometricPromptErrorNegativeButton(1223),
	clientErrorAndroidBiometricPromptErrorNoDeviceCredential(1224),
	clientErrorAndroidBiometricPromptErrorSecurityUpdateRequired(1225),
	
	
	clientErrorAndroidBiometricPromptErrorUnexpectedErrorCode(1233),

	/**
	 * From here on each code passes a message key and an exception class; a class given as plain
	 * ErrorCodeException means no more specific subclass is used for that code.
	 */
	serverErrorIncorrectActivationCode(200, "server.error.incorrectActivationCode", ActivationCodeVerificationException.class),
	serverErrorUnexpected(201,  "server.error.unexpected",UnexpectedException.class),
	serverErrorNotRegistered(202,  "server.error.notRegistered", UnknownRegistrationException.class),
	serverErrorAlreadyAuthenticated(207,  "server.error.alreadyAuthenticated", UnexpectedException.class),
	serverErrorNoSession(208,  "server.error.noSession", SessionException.class),
	serverErrorExpiredSession(209,  "server.error.expiredSession", SessionException.class),
	serverErrorClientOnlyDisallowed(211,  "server.error.clientOnlyDisallowed", UnexpectedException.class),
	serverErrorIncorrectResponse(213,  "server.error.incorrectResponse", UnexpectedException.class),
	/**
	 * The key adds a #remaining suffix to the key of code 213, and the type is
	 * AuthenticationFailedException, the only exception here with a remaining count;
	 * isLocalAuthError also counts this code as local.
	 */
	serverErrorAuthenticationFailed(214,  "server.error.incorrectResponse#remaining", AuthenticationFailedException.class),
	serverErrorIncorrectSignature(216,  "server.error.incorrectSignature", UnexpectedException.class),
	serverErrorInvalidSignature(217,  "server.error.invalidSignature", UnexpectedException.class),
	serverErrorApplicationIdMismatch(219,  "server.error.applicationIdMismatch", UnexpectedException.class),
	/**
	 * Built with the one-argument constructor, so exceptionType is null here just as for the
	 * client codes.
	 */
	serverErrorServiceUnavailable(221),// no message key
	/**
	 * Both lock codes map to LockedException, so only errorCode tells the admin lock apart from
	 * the other lock.
	 */
	serverErrorLockedByAdmin(224,  "server.error.lockedByAdmin", LockedException.class),
	serverErrorLocked(226,  "server.error.locked", LockedException.class),
	serverErrorNoMatchingAuthMethod(230,  "server.error.noMatchingAuthMethod", ErrorCodeException.class),
	serverErrorIllegalAuthMethod(231,  "server.error.illegalAuthMethod", UnexpectedException.class),
	serverErrorIllegalAuthFactor(232,  "server.error.illegalAuthFactor", UnexpectedException.class),
	serverErrorAuthenticationRequired(233,  "server.error.authenticationRequired", UnexpectedException.class),
	serverErrorAuthMethodNotAllowed(235,  "server.error.authMethodNotAllowed", AuthenticationMethodNotAllowedException.class),
	serverErrorNoSessionForPurpose(236,  "server.error.noSessionForPurpose", UnexpectedException.class),
	serverErrorApplicationIdNotFound(237,  "server.error.applicationIdNotFound", UnexpectedException.class),
	serverErrorApiVersionTooOldForServer(238,  "server.error.apiVersion.outdatedClient", UnexpectedException.class),
	serverErrorApiVersionTooNewForServer(239,  "server.error.apiVersion.clientVersionTooHigh", UnexpectedException.class),
	serverErrorApiVersionTooOldForAppConfig(240,  "server.error.app.apiVersion.outdatedClient", UnexpectedException.class),
	serverErrorApiVersionBlacklisted(241,  "server.error.app.blacklistedVersion", UnexpectedException.class),
	serverErrorEncapServerToServiceProviderError(242,  "server.error.encapServerToServiceProviderError", UnexpectedException.class),
	serverErrorNotParsable(243,  "server.error.notParsable", UnexpectedException.class),
	serverErrorMissingParameter(244,  "server.error.missingParameter", UnexpectedException.class),
	serverErrorMalformedParameter(245,  "server.error.malformedParameter", UnexpectedException.class),
	serverErrorActivationFailed(246,  "server.error.activationFailed", UnexpectedException.class),
	serverErrorIntermediatePushTimeout(247,  "server.error.intermediatePushTimeout", UnexpectedException.class),
	serverErrorIntermediatePushPushNotEnabled(248,  "server.error.intermediatePushPushNotEnabled", UnexpectedException.class),
	/**
	 * The only code mapped to TimeException.
	 */
	serverErrorClientRequestTimeOutOfSync(249,  "server.error.clientRequestTimeOutOfSync", TimeException.class),
	serverErrorReactivationOnUnknownDevice(250,  "server.error.reactivationOnUnknownDevice", UnexpectedException.class),
	/**
	 * The three SafetyNet codes use the base ErrorCodeException class rather than a subclass.
	 */
	serverErrorSafetyNetTimeout(251,  "server.error.safetyNetTimeout", ErrorCodeException.class),
	serverErrorSafetyNetApiFailure(252,  "server.error.safetyNetApiFailure", ErrorCodeException.class),
	serverErrorSafetyNetMissingApiKey(253,  "server.error.safetyNetMissingApiKey", ErrorCodeException.class),
	serverErrorAuthTokenCreationFailed(254,  "server.error.authTokenCreationFailed",UnexpectedException.class),
	serverErrorAuthTokenValidationFailed(255,  "server.error.authTokenValidationFailed",UnexpectedException.class),
	serverErrorAuthTokenAlreadyUsed(256,  "server.error.authTokenAlreadyUsed",ErrorCodeException.class),
	serverErrorRecoveryAlreadyUsed(257,  "server.error.recoveryAlreadyUsed",ErrorCodeException.class),
	serverErrorRecoveryDoesNotExist(258,  "server.error.recoveryDoesNotExist",UnexpectedException.class),
	serverErrorRecoveryDisabled(259,  "server.error.recoveryDisabled",ErrorCodeException.class),
	serverErrorRecoveryLocked(260,  "server.error.recoveryLocked",UnexpectedException.class),
	serverErrorInvalidAuthTokenPurpose(261,  "server.error.invalidAuthTokenPurpose",ErrorCodeException.class),
	serverErrorInvalidAuthLevelForTokenRequest(262,  "server.error.invalidAuthLevelForTokenRequest",ErrorCodeException.class),
	;

	/**
	 * Message key for server codes, for example server.error.locked; empty for every code built
	 * with the one-argument constructor.
	 */
	public final String message;

	public final Class<? extends ErrorCodeException> exceptionType;

	/**
	 * Leaves message empty and exceptionType null, which marks a code that has no server key.
	 */
	ErrorCode(int code){
		message = "";
		exceptionType = null;
	}
	ErrorCode(int code, String messageKey, Class<? extends ErrorCodeException> exceptionClass) {
		message = messageKey;
		exceptionType = exceptionClass;
	}

	/**
	 * Final, so every constant prints as its declared name, for example clientErrorStorage;
	 * appendDetails prints errorCode through this method.
	 */
	@Override
	public final String toString() {
		return name();
	}
}
