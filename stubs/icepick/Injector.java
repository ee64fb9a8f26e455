// Stands in for Icepick's Injector (frankiesardo:icepick 3.x runtime, not served here): the base
// of the generated X$$Icepick helpers and the Helper they read and write the bundle through.
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

    /** Base of a generated helper; the helpers of this app call super last/first, so it does nothing. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Keys every value with the helper's class-name prefix, so fields of different classes never clash. */
    public static class Helper {
        private final String baseKey;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public float getFloat(Bundle state, String key) {
            return state.getFloat(baseKey + key);
        }

        public void putFloat(Bundle state, String key, float value) {
            state.putFloat(baseKey + key, value);
        }
    }
}
