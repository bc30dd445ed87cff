/*
 * TextWatcher that keeps a SearchView in step with its query text; only onTextChanged does any
 * work, and the before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchView searchView = this.searchView;
        searchView.d0 = searchView.u.getText();
        boolean isEmpty = TextUtils.isEmpty(searchView.d0);
        searchView.o(!isEmpty);
        // 8 is View.GONE and 0 is View.VISIBLE: B is shown, and z hidden, only when c0 is true, S
        // is false and the text is empty; otherwise B is hidden.
        int visibility = 8;
        if (searchView.c0 && !searchView.S && isEmpty) {
            searchView.z.setVisibility(8);
            visibility = 0;
        }
        searchView.B.setVisibility(visibility);
        searchView.k();
        searchView.n();
        charSequence.toString();
    }
}
