package com.ralvoria.salam.framework.notifications;

import app.network.rx.BaseObserver;

import java.util.UUID;

/**
 * Saves the FCM token together with a user token once the advertising-id lookup reports back.
 */
class TokenRegistrationCallback extends BaseObserver<String> {
  final SalamFirebaseMessagingService service;
  final String token;

  TokenRegistrationCallback(SalamFirebaseMessagingService service, String token) {
    this.service = service;
    this.token = token;
  }

  @Override
  public void onNext(String advertisingId) {
    // getUniqueId must not return null, since isEmpty is called on it. An existing token is
    // kept, so the advertising id or UUID is chosen only once.
    String userToken = service.userRepository.getUniqueId();

    // Fall back to a random id when no advertising id is available
    if (userToken.isEmpty()) {
      userToken =
          advertisingId != null && advertisingId.length() > 0
              ? advertisingId
              : UUID.randomUUID().toString();
      service.userRepository.setUniqueId(userToken);
    }

    service.userRepository.updateDevice(userToken, token, String.valueOf(423));
  }

  @Override
  public void onError(Throwable throwable) {
    service.logger.showError(throwable);
  }
}
