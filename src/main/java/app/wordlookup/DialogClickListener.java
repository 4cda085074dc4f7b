/*
 * Dialog button listener bound at construction to a single list position, which is kept in a final
 * field for the click handler.
 */
package app.wordlookup;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int position;

    public DialogClickListener(int i) {
        this.position = i;
    }

    private final void onPositiveClick(DialogInterface dialogInterface, int i) {
    }

    private final void onNegativeClick(DialogInterface dialogInterface, int i) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.position;
    }
}
