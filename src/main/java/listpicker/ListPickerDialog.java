/*
 * Puts a ListView into PickerDialog's content area over a filtered view of the given items. The
 * shown list backs the adapter and is rebuilt in place by onSearch whenever the search text
 * changes, while items is never changed. A click maps the visible row through shown to the item,
 * then finds that item's index in items.
 */
package listpicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import picker.ItemClickListener;
import picker.PickerDialog;

/**
 * Searchable list picker. The list shows the items whose text contains the search text, ignoring
 * case; a click hands the item and its position in the full list to the listener.
 */
public class ListPickerDialog<T> extends PickerDialog {

    private final List<T> items;
    private final List<T> shown = new ArrayList<>();
    private final ArrayAdapter<T> adapter;

    public ListPickerDialog(Context context, String searchHint, String title, Drawable icon,
                            List<T> items, final ItemClickListener<T> listener) {
        super(context, searchHint, title, icon);
        this.items = items;
        // Everything is listed before the first search; the adapter is given shown itself, so
        // later clear and add calls followed by notifyDataSetChanged refresh it.
        shown.addAll(items);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                T item = shown.get(position);
                // indexOf matches by equals and returns the first hit, so for equal items every
                // click reports the index of the first one.
                listener.onItemClick(ListPickerDialog.this, item, ListPickerDialog.this.items.indexOf(item));
            }
        });
        addContent(listView);
    }

    @Override
    protected void onSearch(String query) {
        // Both sides are lower-cased with the root locale, so matching does not depend on the
        // device language; an empty or blank query matches every item.
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (T item : items) {
            if (item.toString().toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
