package com.quaravik.khabre;

import android.content.DialogInterface;

/**
 * Does nothing on click. An AlertDialog button still closes its dialog by itself.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Called when a button is clicked.
     *
     * @param dialog the dialog that received the click.
     * @param which  the button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     *               of the item clicked.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
