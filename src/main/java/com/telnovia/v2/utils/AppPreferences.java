/*
 * Wraps one private SharedPreferences file in typed getters and setters that write failures to the
 * app log and Crashlytics and fall back to defaults or null instead of throwing. Primitive values
 * are stored directly, and lists of DTOs are stored as Gson JSON strings. Arbitrary objects go
 * through static helpers that use CommonUtils serialization on the same named file, so instance
 * and static methods share one store. Most writes use apply(), which persists asynchronously,
 * while the boolean and long setters use commit(), which writes synchronously. Private helpers
 * derive a key from a SHA-256 digest of a passphrase and Base64-encode cipher output.
 */
package com.telnovia.v2.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnovia.v2.dtos.CoDriverSelectionDto;
import com.telnovia.v2.dtos.MenuDTO;
import com.telnovia.v2.dtos.profileBean.FormatDtos;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AppPreferences {

    /**
     * The instance accessor and the static object helpers both open the file under this name, so
     * they read and write the same store.
     */
    private static final String SHARED_PREFERENCE_NAME = "YLOGAPPV2_PREFS";

    /**
     * Encrypt-mode cipher for values. initCipher sets it up with the derived key and the fixed IV.
     */
    private Cipher writer;
    /**
     * Decrypt-mode counterpart of writer, used by decrypt.
     */
    private Cipher reader;
    /**
     * Encrypt-mode cipher for keys, initialised without an IV and used by toKey.
     */
    private Cipher keyWriter;
    /**
     * Backing store. It stays null if opening fails in the constructor. After that, the guarded
     * accessors fall back to their defaults, while the unguarded ones throw.
     */
    private SharedPreferences mPrefs;
    /**
     * When true, toKey encrypts keys. As a boolean field it starts out false.
     */
    private boolean encryptKeys;

    /**
     * Opens the file in private mode. A failure is logged and leaves mPrefs null.
     */
    private AppPreferences(Context ctx, String SHARED_PREFERENCE_NAME, boolean shouldEncryptKeys) {
        try {
            mPrefs = ctx.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new wrapper over the same named file.
     */
    public static AppPreferences getAppPreferences(Context ctx) {
        return new AppPreferences(ctx, SHARED_PREFERENCE_NAME, true);

    }

    /**
     * Expects writer, reader and keyWriter to already be Cipher instances. One key derived from
     * the passphrase serves all three; the two value ciphers share the fixed IV, and keyWriter
     * gets none.
     */
    private void initCipher(String encryptionKey) throws Exception {
        IvParameterSpec IV = getIv();
        SecretKeySpec secretKey = getSecretKey(encryptionKey);
        writer.init(Cipher.ENCRYPT_MODE, secretKey, IV);
        reader.init(Cipher.DECRYPT_MODE, secretKey, IV);
        keyWriter.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    // Initialization vector for the content cipher
    private IvParameterSpec getIv() throws Exception {
        // The IV is as long as the cipher's block size and is filled from the start of the
        // constant string, so every run produces the same IV. The string must be at least one
        // block long, or arraycopy throws.
        byte[] iv = new byte[writer.getBlockSize()];
        System.arraycopy("fldsjfodasjifudslfjdsaofshaufihadsf".getBytes(), 0, iv, 0, writer.getBlockSize());
        return new IvParameterSpec(iv);
    }

    private SecretKeySpec getSecretKey(String encryptionKey) throws Exception {
        // The key material is the 32-byte SHA-256 digest of the passphrase, so a passphrase of any
        // length maps to a fixed-size key.
        byte[] keyBytes = createKeyBytes(encryptionKey);
        return new SecretKeySpec(keyBytes, "AES/CBC/PKCS5Padding");
    }

    private byte[] createKeyBytes(String encryptionKey) throws Exception {

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.reset();
        // Encoding as UTF-8 keeps the digest independent of the platform's default charset.
        return md.digest(encryptionKey.getBytes("UTF-8"));
    }

    /**
     * Returns defValue both when the key is absent and when reading fails, for example when the
     * stored value is not a string and getString throws ClassCastException.
     */
    public String getStringValue(String key, String defValue) {
        try {
            return mPrefs.getString(key, defValue);
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return defValue;
    }

    /**
     * An absent key and a read failure both yield 0, so a caller cannot tell a stored 0 from a
     * missing one.
     */
    public long getLongValue(String key) {
        try {
            return mPrefs.getLong(key, 0);
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A missing key and a failed read both give 0, as in getLongValue.
     */
    public int getIntValue(String key) {
        try {
            return mPrefs.getInt(key, 0);
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return Integer.valueOf("0");
    }

    /**
     * Unlike the one-argument overload, this one has no try block, so a type mismatch or a null
     * store propagates to the caller.
     */
    public int getIntValue(String key, int defaultValue) {
            return mPrefs.getInt(key, defaultValue);
    }

    /**
     * A missing key or a failed read both give false.
     */
    public boolean getBooleanValue(String key) {
        try {
            return mPrefs.getBoolean(key, false);
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return Boolean.valueOf("false");
    }

    public void putStringValue(String key, String value) {

        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString(key, value);
            // apply() makes the new value visible to readers at once and queues the disk write in
            // the background.
            edit.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * There is no try block here, so failures reach the caller.
     */
    public void putIntValue(String key, int value) {
        SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
        prefsPrivateEditor.putInt(key, value);
        prefsPrivateEditor.apply();
    }

    /**
     * Static, so it works without an instance and opens the same file by name. If serialization
     * throws IOException, the editor is still applied with nothing put, so any earlier value for
     * the key stays in place.
     */
    public static <E> void putObjectIntoPref(Context context, E object, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        try {
            edit.putString(key, CommonUtils.serialize(object));
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        edit.apply();
    }

    /**
     * Removes the key from the same file that putObjectIntoPref writes.
     */
    public static <E> void removeObjectIntoPref(Context context, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        edit.apply();
    }

    /**
     * Reads the stored string, which is null when absent, and hands it to CommonUtils.deserialize.
     * Any exception is logged and null is returned. The cast is unchecked, so a wrong expected
     * type shows up as ClassCastException at the caller's assignment, not here.
     */
    public static <E> E getObjectFromPref(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
            return (E) CommonUtils.deserialize(prefs.getString(key, null));
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * commit() writes synchronously on the calling thread, unlike the apply() used by the string
     * setters. Its boolean result is ignored.
     */
    public void putBooleanValue(String key, boolean value) {
        try {
            SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
            prefsPrivateEditor.putBoolean(key, value);
            prefsPrivateEditor.commit();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Uses the same synchronous commit as putBooleanValue.
     */
    public void putLongValue(String key, long value) {
        try {
            SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
            prefsPrivateEditor.putLong(key, value);
            prefsPrivateEditor.commit();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public void putSetValues(String key, Set<String> setStrings) {
        try {
            SharedPreferences.Editor prefEditor = mPrefs.edit();
            // Stores a copy, so later changes to the caller's set do not reach the editor.
            prefEditor.putStringSet(key, new LinkedHashSet<>(setStrings));
            prefEditor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    public Set<String> getSetValue(String key) {

        try {
            Set<String> hashSet = null;
            Set<String> prefValues = mPrefs.getStringSet(key, null);

            if (prefValues != null) {
                // Returns a new copy, so a caller can modify it without touching the set
                // SharedPreferences holds. A missing key or a failure returns null.
                hashSet = new LinkedHashSet<>(prefValues);

                return hashSet;
            }
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * This method is used to save an ArrayList in the Shared Preferences
     *
     * @param key      The name of the preference to modify.
     * @param arrayLst Arraylist
     */
    public void putList(String key, ArrayList<String> arrayLst) {
        try {
            SharedPreferences.Editor prefEditor = mPrefs.edit();
            Gson gson = new Gson();
            // Gson turns the list into a JSON array string such as ["a","b"]. A null list is
            // stored as the text null, which getList later reads back as null.
            String json = gson.toJson(arrayLst);
            prefEditor.putString(key, json);
            prefEditor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * This method is used to get ArrayList from Shared Preferences
     *
     * @param key The name of the preference to modify.
     * @return Arraylist
     */
    public ArrayList<String> getList(String key) {

        try {
            Gson gson = new Gson();
            String json = mPrefs.getString(key, null);
            // The TypeToken carries ArrayList<String> so Gson builds strings rather than untyped
            // objects. fromJson on a missing (null) string returns null, which falls through to
            // the final return null.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> arrayList = gson.fromJson(json, type);
            if (arrayList != null) {
                return arrayList;
            }
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the same JSON-string pattern as putList, here for FormatDtos objects.
     */
    public void putHomeScreenList(String key, List<FormatDtos> arrayLst) {
        try {
            SharedPreferences.Editor prefEditor = mPrefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(arrayLst);
            prefEditor.putString(key, json);
            prefEditor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Returns null for a missing key, unparsable JSON or a stored null, just like getList.
     */
    public List<FormatDtos> getHomeScreenList(String key) {

        try {
            Gson gson = new Gson();
            String json = mPrefs.getString(key, null);
            Type type = new TypeToken<List<FormatDtos>>() {
            }.getType();
            List<FormatDtos> arrayList = gson.fromJson(json, type);
            if (arrayList != null) {
                return arrayList;
            }
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Serializes MenuDTO items to one JSON string under the key.
     */
    public void putMenuList(String key, List<MenuDTO> arrayLst) {
        try {
            SharedPreferences.Editor prefEditor = mPrefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(arrayLst);
            prefEditor.putString(key, json);
            prefEditor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Reads MenuDTO items back with a typed TypeToken and returns null on a missing key or
     * failure.
     */
    public List<MenuDTO> getMenuList(String key) {

        try {
            Gson gson = new Gson();
            String json = mPrefs.getString(key, null);
            Type type = new TypeToken<List<MenuDTO>>() {
            }.getType();
            List<MenuDTO> arrayList = gson.fromJson(json, type);
            if (arrayList != null) {
                return arrayList;
            }
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Serializes co-driver ResultsBean items to one JSON string under the key.
     */
    public void putCoDriverSelList(String key, List<CoDriverSelectionDto.ResultsBean> arrayLst) {
        try {
            SharedPreferences.Editor prefEditor = mPrefs.edit();
            Gson gson = new Gson();
            String json = gson.toJson(arrayLst);
            prefEditor.putString(key, json);
            prefEditor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Reads ResultsBean items back, returning null on a missing key or failure.
     */
    public List<CoDriverSelectionDto.ResultsBean> getCoDriverSelList(String key) {

        try {
            Gson gson = new Gson();
            String json = mPrefs.getString(key, null);
            Type type = new TypeToken<List<CoDriverSelectionDto.ResultsBean>>() {
            }.getType();
            List<CoDriverSelectionDto.ResultsBean> arrayList = gson.fromJson(json, type);
            if (arrayList != null) {
                return arrayList;
            }
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Writes key[k] with value[k] in one editor, so all pairs are applied together, and null
     * values become empty strings. The value array must be at least as long as the key array.
     * Otherwise the loop throws, the exception is caught, and no pair is applied.
     */
    public void putStringInPreferences(String[] key, String[] value) {
        try {
            SharedPreferences.Editor editor = mPrefs.edit();
            for (int k = 0; k < key.length; k++) {
                editor.putString(key[k], value[k] == null ? "" : value[k]);
            }
            editor.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Removal is persisted through apply(), like the string setters.
     */
    public void removeFromPreferences(String key) {
        try {
            SharedPreferences.Editor sharedPreferences = mPrefs.edit();
            sharedPreferences.remove(key);
            sharedPreferences.apply();
        } catch (Exception e) {
            CommonUtils.appendLog(AppPreferences.class.getSimpleName() + ":: "+ CommonUtils.stackTrackInString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Passes a key through keyWriter when encryptKeys is set and uses it unchanged otherwise.
     */
    private String toKey(String key) throws Exception {
        return encryptKeys ? encrypt(key, keyWriter) : key;
    }

    /**
     * Clears every key in the file, including the ones the static object helpers wrote. There is
     * no try block, so a null store throws.
     */
    public void clearAllData() {
        mPrefs.edit().clear().apply();
    }

    /**
     * The UTF-8 bytes go through the given cipher, and the result is Base64-encoded without line
     * breaks so it fits in a preference string.
     */
    private String encrypt(String value, Cipher writer) throws Exception {
        byte[] secureValue = convert(writer, value.getBytes("UTF-8"));
        return Base64.encodeToString(secureValue, Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt: Base64-decode with the same NO_WRAP flag, run the bytes through reader,
     * then decode as UTF-8. It needs the same key and IV that produced the value.
     */
    private String decrypt(String securedEncodedValue) throws Exception {
        byte[] securedValue = Base64.decode(securedEncodedValue, Base64.NO_WRAP);
        byte[] value = convert(reader, securedValue);
        return new String(value, "UTF-8");
    }

    /**
     * doFinal processes the whole input in one call and then resets the cipher, so it can be
     * reused with the same key and IV.
     */
    private byte[] convert(Cipher cipher, byte[] bs) throws Exception {
        return cipher.doFinal(bs);
    }
}
