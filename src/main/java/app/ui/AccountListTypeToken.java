package app.ui;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The type of the "MultiUserList" JSON: the signed-in accounts.
 */
public class AccountListTypeToken extends TypeToken<ArrayList<FeedItem>> {
    /**
     * The context is unused; the subclass only fixes the generic type for Gson.
     */
    public AccountListTypeToken(Context context) {
        super();
    }
}
