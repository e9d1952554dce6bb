// Stand-in for Android Market's licensing client: the obfuscator handed to ServerManagedPolicy.
package com.android.vending.licensing;

public class AESObfuscator {
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
