package com.tornevo.core.utils;

import android.util.Patterns;

/**
 * Checks of the fields of the sign-up form.
 */
public final class MediaSessionHelper {

    private MediaSessionHelper() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** A mobile number: exactly ten digits when tenDigits is set, otherwise any phone number. */
    public static boolean isValidMobile(String phone, boolean tenDigits) {
        if (phone == null) {
            return false;
        }
        return tenDigits ? phone.matches("\\d{10}") : Patterns.PHONE.matcher(phone).matches();
    }

    /** A person's name: letters, spaces, dots, apostrophes and hyphens, at least two characters. */
    public static boolean isValidName(String name) {
        return name != null && name.trim().length() >= 2 && name.trim().matches("[\\p{L} .'-]+");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
