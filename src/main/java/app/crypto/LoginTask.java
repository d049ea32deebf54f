/*
 * Runs one activation round: it prepares the activation service with the request's operation info,
 * submits a payload built from the stored request and current session, and branches on the
 * response status. On status 0 it refreshes the session, rebuilds the XML properties with key
 * count, key-pair flag and scope label, and keeps the returned secret and dispatcher settings. It
 * then checks the service version range and either posts a config task to the controller's handler
 * or fails with an outdated-services error. Status 1 goes to handleResponse, and a runtime or
 * error-code exception goes to fail.
 */
package app.crypto;

import com.ixlevan.EncapAndroidController;
import com.ixlevan.OperationController;
import com.ixlevan.SettingsImpl;
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException;
import encap.errors.OutdatedServicesException;
import strings.StringDecryptor;

public final class LoginTask implements Runnable {

	/**
	 * Shared state that run() both reads and writes; the response, properties, secret and
	 * dispatcher are stored back onto it for later steps such as saveKeys.
	 */
	public SecureStore secureStore;

	public LoginTask(final SecureStore secureStore) {
		this.secureStore = secureStore;
	}

	@Override
	public final void run() {
		try {

			final OperationInfo request = secureStore.request.operationInfo;

			((ActivationService) secureStore.authService).prepare(request);

			((SettingsImpl) secureStore.settings).scope = request.scope;

			final ActivationPayload payload =
					new ActivationPayload(secureStore.request.activationCode, secureStore.request.deviceInfo,
							request.applicationId,
							((request.description == null) ? StringDecryptor.decrypt(15881) : request.description),
							secureStore.sessionStore.currentSession(), request.clientId);

			secureStore.lastResponse = ((ActivationService) secureStore.authService).submit(payload);

			// Statuses other than 0 and 1 fall through with no further action and no call to fail.
			if (secureStore.lastResponse.status == 0) {

				secureStore.sessionStore.updateSession(secureStore.lastResponse.sessionData);

				secureStore.properties = new XmlProperties(secureStore.lastResponse.authHeader);

				final OperationInfo operationInfo = secureStore.request.operationInfo;

				// Each setting is written twice, as text in the properties map and in the matching
				// typed field; a keySize of 2048, for example, is stored as "2048" and as count
				// 2048.
				final int keySize = operationInfo.keySize;
				secureStore.properties.put(XmlProperties.KEY_COUNT, Integer.toString(keySize));
				secureStore.properties.count = keySize;

				final boolean useKeyPair = operationInfo.useKeyPair;
				secureStore.properties.put(XmlProperties.KEY_FLAG, Boolean.toString(useKeyPair));
				secureStore.properties.flag = useKeyPair;

				// The label is always the class-wide SCOPE constant, not the request's own scope.
				secureStore.properties.put(XmlProperties.KEY_LABEL, SecureStore.SCOPE);
				secureStore.properties.label = SecureStore.SCOPE;

				secureStore.secret = secureStore.lastResponse.secret;
				secureStore.dispatcher = secureStore.lastResponse == null ? null :
						new Dispatcher(secureStore.lastResponse.dispatcherUrl, secureStore.lastResponse.dispatcherKey,
								secureStore.lastResponse.dispatcherCertificate, secureStore.lastResponse.dispatcherTimeout,
								secureStore.lastResponse.dispatcherRetries);

				// verify receives the minimum, maximum and actual service versions from the
				// response; only a true result lets activation continue.
				if (secureStore
						.verify(secureStore.lastResponse.minimumVersion, secureStore.lastResponse.maximumVersion,
								secureStore.lastResponse.serviceVersion)) {
					final ConfigHolder2 configHolder2 = new ConfigHolder2(secureStore, secureStore.properties,
							secureStore.dispatcher, null, null, secureStore.lastResponse.groups);
					final OperationTask[] tasks = {configHolder2};
					final EncapAndroidController controller = (EncapAndroidController) secureStore.eventDispatcher;
					// The config task is handed to the controller's handler, so it runs there
					// rather than on the thread executing this runnable.
					controller.handler.post(new EncapAndroidController.ExecuteTasksRunnable(controller, tasks));
				} else {
					secureStore.fail(new OutdatedServicesException(OperationController.OUTDATED_SERVICES_CODE));
				}
			} else if (secureStore.lastResponse.status == 1) {
				secureStore.handleResponse(secureStore.lastResponse);
			}
		} catch (final RuntimeException | ErrorCodeException exc) {
			secureStore.fail(exc);
		}
	}
}
