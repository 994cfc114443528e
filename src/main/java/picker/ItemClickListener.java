/*
 * The dialog is passed along with the item, so the handler can close it.
 */
package picker;

/**
 * Told which item of a picker was clicked, and its position in the picker's full list.
 */
public interface ItemClickListener<T> {
    void onItemClick(PickerDialog pickerDialog, T item, int selectedPosition);
}
