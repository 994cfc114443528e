/*
 * Builds its layout in code as a vertical LinearLayout: the single-line search field comes first,
 * and subclasses append their views through addContent. Every text change calls onSearch with the
 * whole current text, so subclasses filter from scratch each time.
 */
package picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog with a title and a search field (with an optional icon at its start) above the content
 * that a subclass adds. Each change of the search text is handed to onSearch.
 */
public abstract class PickerDialog extends AppCompatDialog {

    protected final LinearLayout content;
    protected final EditText searchField;

    protected PickerDialog(Context context, String searchHint, String title, Drawable icon) {
        super(context);
        setTitle(title);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        searchField = new EditText(context);
        searchField.setHint(searchHint);
        searchField.setSingleLine(true);
        // The icon goes at the left end of the field; a null icon leaves the field without one.
        searchField.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every change, deletions included, with the full text rather than only
                // the changed part.
                onSearch(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        content.addView(searchField);
        setContentView(content);
    }

    protected void addContent(View view) {
        // Height 0 with weight 1 lets the added view take the space the search field leaves, so
        // the search field stays in view above a long list.
        content.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    }

    protected abstract void onSearch(String query);
}
