// Stands in for the runtime of Icepick (frankiesardo:icepick 3.x), which no registry here serves:
// it finds the checked-in X$$Icepick helper of a target's class and lets it save and restore the
// target's @State fields.
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Icepick {

    private static final Injector.Object<java.lang.Object> NO_HELPER = new Injector.Object<>();

    private static final Map<Class<?>, Injector.Object<java.lang.Object>> HELPERS = new HashMap<>();

    public static <T> void saveInstanceState(T target, Bundle state) {
        helperFor(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        helperFor(target.getClass()).restore(target, state);
    }

    /**
     * The class's generated X$$Icepick helper decides; a class without one saves nothing.
     */
    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<java.lang.Object> helperFor(Class<?> cls) {
        Injector.Object<java.lang.Object> helper = HELPERS.get(cls);
        if (helper != null) {
            return helper;
        }
        try {
            helper = (Injector.Object<java.lang.Object>) Class.forName(cls.getName() + "$$Icepick")
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            helper = NO_HELPER;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create the state helper of " + cls.getName(), e);
        }
        HELPERS.put(cls, helper);
        return helper;
    }
}
