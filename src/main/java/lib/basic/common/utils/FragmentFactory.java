/*
 * Creates a fragment of a given class by reflection and can attach an argument Bundle to it. Both
 * overloads go through the two-argument form, and any reflection failure becomes an unchecked
 * IllegalStateException that names the class.
 */
package lib.basic.common.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Makes a fragment through its public no-argument constructor.
 */
public class FragmentFactory {

    public static <T extends Fragment> T newInstance(Class<T> cls) {
        return newInstance(cls, null);
    }

    public static <T extends Fragment> T newInstance(Class<T> cls, Bundle args) {
        try {
            // The class needs a public no-argument constructor; a class without one, or an
            // abstract class, ends up in the catch below.
            T fragment = cls.newInstance();
            // A null Bundle leaves the fragment's arguments unset rather than empty.
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
    }
}
