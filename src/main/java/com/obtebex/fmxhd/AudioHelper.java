package com.obtebex.fmxhd;

import android.content.Context;

/**
 * The one holder of the context that the game's sound runs in.
 */
public class AudioHelper {

	private static final AudioHelper instance = new AudioHelper();

	private Context mContext;

	public static AudioHelper getInstance() {
		return instance;
	}

	public void setContext(Context context) {
		mContext = context;
	}
}
