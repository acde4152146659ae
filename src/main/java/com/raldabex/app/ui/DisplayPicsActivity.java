/*
 * Shows a swipeable set of images whose paths arrive as a serialized list in the intent extra
 * ActivitiesManager.INTENT_DATA. initWidget makes one ImageView per path, starts SNBitmap loading
 * into each, and gives the views to the pager through SNPagerAdapter. DisplayPicsPageListener then
 * reloads the selected page and updates the counter through the static getters. Any exception
 * during setup is printed and swallowed.
 */
package com.raldabex.app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.raldabex.android.calculate.R;
import com.raldabex.frame.bitmap.SNBitmap;
import com.raldabex.frame.ui.BindView;
import com.raldabex.frame.ui.activity.ASNBaseActivity;
import com.raldabex.frame.ui.widget.SNViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * [类功能说明]:展示图片使用
 */
public class DisplayPicsActivity extends ASNBaseActivity {

	@BindView(id = R.id.picViewPager)
	private SNViewPager picViewPager;
	@BindView(id = R.id.sum)
	private TextView sum;

	private SNBitmap snBitmap;

	/**
	 * Filled in path order, so index i holds the image of path i.
	 */
	private List<ImageView> imageViews = new ArrayList<ImageView>();

	/**
	 * These package-level getters let DisplayPicsPageListener reach the private fields.
	 */
	static SNBitmap getSnBitmap(DisplayPicsActivity activity) {
		return activity.snBitmap;
	}

	static List<ImageView> getImageViews(DisplayPicsActivity activity) {
		return activity.imageViews;
	}

	static TextView getSum(DisplayPicsActivity activity) {
		return activity.sum;
	}

	@Override
	public void setRootView() {
		setContentView(R.layout.display_pics);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initWidget() {
		super.initWidget();
		try{
			List<String> imgPaths = (ArrayList<String>) this
					.getIntent()
					.getExtras()
					.getSerializable(ActivitiesManager.INTENT_DATA);
			snBitmap = new SNBitmap();
			for (int i = 0; i < imgPaths.size(); i++) {
				String path = imgPaths.get(i);
				ImageView image = new ImageView(this);
				snBitmap.display(image, path);
				imageViews.add(image);
			}
			picViewPager.setAdapter(new SNPagerAdapter()
					.setViews(imageViews)
					.setOnInstantiateItemListener(
							new InstantiateViewPagerListener()));
			picViewPager
					.setOnViewChangeListener(new DisplayPicsPageListener(this
							, (ArrayList) imgPaths));
			// Shows "1/N" with N as the number of paths, e.g. "1/3" for three images.
			sum.setText(1 + "/" + imageViews.size());
		}catch(Exception e2){
			e2.printStackTrace();
		}
	}

}
