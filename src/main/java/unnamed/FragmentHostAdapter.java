/*
 * Adapts a fragment for view lookup in one of two modes, chosen by the constructor. Kind 0 wraps a
 * dialog-hosting fragment and looks views up in its dialog. Kind 1 wraps any fragment and reports
 * that it has no view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class FragmentHostAdapter extends ComposableLambdaFactory {

    public final int kind;
    public final BaseFragment fragment;

    public FragmentHostAdapter(DialogHostFragment dialogFragment, FragmentHostAdapter other) {
        super();
        this.kind = 0;
        this.fragment = dialogFragment;
    }

    @Override
    public final View findViewById(int i) {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Dialog dialog = ((DialogHostFragment) fragment).dialog;
                // Returns null while the fragment's dialog is null.
                return dialog != null ? dialog.findViewById(i) : null;
            default:
                StringBuilder sb = new StringBuilder("Fragment ");
                sb.append(fragment);
                sb.append(" does not have a view");
                // Kind 1 never has a view, so any lookup fails, and the fragment appears in the
                // message.
                throw new IllegalStateException(sb.toString());
        }
    }

    @Override
    public final boolean hasView() {
        switch (this.kind) {
            case 0:
                // For kind 0 the answer follows the fragment's showsDialog flag.
                return ((DialogHostFragment) this.fragment).showsDialog;
            default:
                return false;
        }
    }

    public FragmentHostAdapter(BaseFragment fragment) {
        super();
        this.kind = 1;
        this.fragment = fragment;
    }
}
