// Stand-in for the User Messaging Platform's consent-form-dismissed listener (minified names): hears
// a form error, or null when all went well.
package j3;

public interface b_2 {
    void a(e_2 formError);
}
