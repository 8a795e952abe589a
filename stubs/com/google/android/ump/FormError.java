// Stand-in for the User Messaging Platform's FormError. The stand-in consent flow never fails, so
// none is ever made.
package com.google.android.ump;

public final class FormError {

    private FormError() {
    }
}
