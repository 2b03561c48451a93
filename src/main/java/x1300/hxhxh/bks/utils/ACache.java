/*
 * Stores Java-serialized objects as files in an "ACache" folder under the app's cache directory,
 * one file per key. The key is the file name, so put, getAsObject and remove on the same key touch
 * the same file.
 */
package x1300.hxhxh.bks.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Objects kept in the app's cache folder, one file a key.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the folder if needed; a folder that already exists is left as it is.
        dir.mkdirs();
    }

    /**
     * Each call builds a new instance over the same folder, so all instances share the same stored
     * entries.
     */
    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        // Overwrites any earlier value under the key. A write failure is only printed, and the
        // caller is not told.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Null when nothing is kept under the key or it can't be read. */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The stored class must still be loadable, or the read fails and null is returned.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when nothing is stored under the key.
        return new File(dir, key).delete();
    }
}
