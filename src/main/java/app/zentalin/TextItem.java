/*
 * Wraps one string, set at construction and returned by getText.
 */
package app.zentalin;

public class TextItem {
    String text;

    public TextItem(String content) {
        this.text = content;
    }

    public String getText() {
        return text;
    }
}
