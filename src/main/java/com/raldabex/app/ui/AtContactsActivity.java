package com.raldabex.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.calculate.R;
import com.raldabex.app.ui.adapter.AtContactsAdapter;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.web.bo.TRecentlyContact;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: AtContactsActivity.java</p>
 * <p>Description: @联系人选择界面</p>
 */
public class AtContactsActivity extends ASNBaseActivity {
	
	@BindView(id=R.id.search_contacts)
	private EditText search;
	@BindView(id=R.id.at_contacts)
	private ListView contactsList;
	/**
	 * click=true marks the clear icon for click handling, unlike the other bindings.
	 */
	@BindView(click=true, id=R.id.search_clear)
	private ImageView searchClear;
	@BindView(id=R.id.search_loading)
	private ProgressBar loading;
	@BindView(id=R.id.recently_label)
	private TextView recentlyLabel;
	/**
	 * Starts null until access$0 assigns it, unlike oContacts, which starts as an empty list.
	 */
	private List<TRecentlyContact> contacts;
	/**
	 * 0x29 is 41 in decimal.
	 */
	public static final int RESPONSE_CODE_CONTENT = 0x29;
	
	private AtContactsAdapter adapter;
	private List<TRecentlyContact> oContacts = new ArrayList<TRecentlyContact>();
	
	static {
		// Runs once at class load, before any native method here is called.
		fixHelper.fixfunc(new int[]{6271, 6272, 6273, 6274});
	}

	/**
	 * The accessors below let the numbered callback and watcher classes reach private fields and
	 * hand back the same references.
	 */
	static ProgressBar access$4(AtContactsActivity activity) {
		return activity.loading;
	}

	static ImageView access$6(AtContactsActivity activity) {
		return activity.searchClear;
	}

	static TextView access$5(AtContactsActivity activity) {
		return activity.recentlyLabel;
	}

	static AtContactsAdapter access$3(AtContactsActivity activity) {
		return activity.adapter;
	}

	/**
	 * Stores the given list reference as is, replacing the previous contacts.
	 */
	static void access$0(AtContactsActivity activity, List contacts) {
		activity.contacts = contacts;
	}

	static List access$2(AtContactsActivity activity) {
		return activity.contacts;
	}

	static List access$1(AtContactsActivity activity) {
		return activity.oContacts;
	}
	
	@Override
	public native void setRootView();
	
	@Override
	protected native void initWidget();
	
	@Override
	 public native void widgetClick(View v);
	
	private native void restore();

}
