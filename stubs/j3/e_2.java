// Stand-in for the User Messaging Platform's form error (minified name as the app uses it). The
// stand-in consent flow never fails, so none is ever made.
package j3;

public final class e_2 {

    private e_2() {
    }
}
