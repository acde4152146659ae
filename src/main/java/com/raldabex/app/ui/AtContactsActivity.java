/*
 * Picker for a contact to @-mention. initWidget loads the recent contacts through
 * AtContactsActivity$2 into oContacts and shows them. Typing in the search box
 * (AtContactsActivity$3) fetches matches into contacts. Tapping a row (AtContactsActivity$1)
 * returns that contact to the caller. The static access$ methods give those listeners and
 * callbacks the activity's private views, lists and adapter.
 */
package com.raldabex.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.app.utils.HTTPUtil;
import com.raldabex.web.bo.LoginUserInfo;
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
	@BindView(click=true, id=R.id.search_clear)
	private ImageView searchClear;
	@BindView(id=R.id.search_loading)
	private ProgressBar loading;
	@BindView(id=R.id.recently_label)
	private TextView recentlyLabel;
	/**
	 * The list the adapter shows: either oContacts itself or the latest search hits.
	 */
	private List<TRecentlyContact> contacts;
	/**
	 * Result code sent when a contact is chosen, used in place of RESULT_OK.
	 */
	public static final int RESPONSE_CODE_CONTENT = 0x29;
	
	private AtContactsAdapter adapter;
	/**
	 * Created empty, so restore and an empty search work before the first reply arrives;
	 * AtContactsActivity$2 fills it in place.
	 */
	private List<TRecentlyContact> oContacts = new ArrayList<TRecentlyContact>();
	
	static {
		// Runs once at class load, before any hidden method here is called.
		fixHelper.fixfunc(new int[]{6271, 6272, 6273, 6274});
	}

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
	public void setRootView() {
		setContentView(R.layout.at_main);
	}

	@Override
	protected void initWidget() {
		super.initWidget();
		adapter = new AtContactsAdapter(this);
		adapter.setClickListener(new AtContactsActivity$1(this));
		contactsList.setAdapter(adapter);
		search.addTextChangedListener(new AtContactsActivity$3(this));
		// The spinner shows until the recent-contacts reply, or its failure, hides it.
		loading.setVisibility(View.VISIBLE);
		// The user id comes from LoginUserInfo, so a user has to be logged in before this screen
		// opens.
		HTTPUtil.client.get("/square/getRecentlyContacts?isApp=true&userId=" + LoginUserInfo.getInstance().getId(),
				new AtContactsActivity$2(this));
	}

	@Override
	 public void widgetClick(View v) {
		// Of the views bound here, only the clear button has click=true, so this method treats a
		// click as a clear.
		super.widgetClick(v);
		// search_clear
		search.setText("");
		// Clearing the text also runs AtContactsActivity$3's empty-text branch; restore then sets
		// the same state directly.
		restore();
	}

	/** Back to the people met lately. */
	private void restore() {
		contacts = oContacts;
		adapter.setItems(oContacts);
		adapter.refresh();
		recentlyLabel.setVisibility(View.VISIBLE);
		searchClear.setVisibility(View.GONE);
	}
}
