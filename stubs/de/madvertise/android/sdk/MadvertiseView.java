package de.madvertise.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Madvertise SDK's ad view, which can't be had here. Having no ad to serve, it
 * reports onLoaded(false, itself) on the main thread once a listener is set.
 */
public class MadvertiseView extends View {
	public interface MadvertiseViewCallbackListener {
		void onLoaded(boolean success, MadvertiseView view);

		void onError(Exception exception);

		void onIllegalHttpStatusCode(int statusCode, String message);
	}

	public MadvertiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMadvertiseViewCallbackListener(final MadvertiseViewCallbackListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onLoaded(false, MadvertiseView.this);
			}
		});
	}
}
