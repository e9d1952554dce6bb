// Stand-in for Android Market's licensing client: the callback that LicenseChecker answers.
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	void allow();

	void dontAllow();

	void applicationError(ApplicationErrorCode errorCode);

	// Nothing here reports an application error, so no code is listed.
	enum ApplicationErrorCode {
	}
}
