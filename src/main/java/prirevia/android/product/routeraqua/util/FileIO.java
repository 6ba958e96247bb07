package prirevia.android.product.routeraqua.util;

import android.content.Context;
import android.util.Log;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves and loads one serialized object in the app's private file of the given name.
 */
public class FileIO {
	public static void saveObjectToFile(Context context, String name, Object object) {
		try {
			ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
			try {
				out.writeObject(object);
			} finally {
				// Closing flushes the stream; without it the file can be left holding part of the
				// object.
				out.close();
			}
		} catch (Exception e) {
			// Failures are only logged, so the caller can't tell that a save didn't happen.
			Log.w("saveObjectToFile error", name + " " + e);
		}
	}

	/**
	 * @return the saved object, or null when the file is missing or can't be read
	 */
	public static Object loadObjectFromFile(Context context, String name) {
		try {
			ObjectInputStream in = new ObjectInputStream(context.openFileInput(name));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// A missing file, an unreadable one and a class that no longer matches all come back
			// as null.
			return null;
		}
	}
}
