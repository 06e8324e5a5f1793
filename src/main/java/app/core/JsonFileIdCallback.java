package app.core;

import android.content.Context;

import com.frodolabs.lib.utils.QR;

import org.json.JSONObject;

/**
 * Reads the file id from a JSON result and passes it on to QR.
 */
public final class JsonFileIdCallback implements com.facebook.ads.internal.i.c.c.If {
	/**
	 * The tag argument is stored with every answer sent to QR.
	 */
	public JsonFileIdCallback(QR qr, Context context, String application) {
		this.qr = qr;
		this.context = context;
		this.tag = application;
	}

	private Context context;
	private QR qr;
	private String tag;

	@Override
	public TaskResult ˎ(TaskResult result) {
		try {
			JSONObject jsonObj = (JSONObject) result.getData();
			if (jsonObj == null) {
				return null;
			}
			
			// get our data from JSON
			String uri = jsonObj.getString("fileId");
			if (uri == null) {
				return null;
			}
			
			QR.sendAnswer(context, uri, tag);
			
			return null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows any exception, checked or not, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
