/*
 * Drives an expandable list of HouseOrderState groups, each headed by a name and an info line,
 * whose children are the group's OrderInfo orders with a type label and a state text. Both
 * tappable blocks of a child row go to the OnClickListener given at construction. Instead of a
 * plain position, each block's tag packs both indexes into one Integer as groupPosition * 1000 +
 * childPosition. The same packing gives the child ids, and group ids are the group positions.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.HouseOrderState;
import com.raldabex.android.model.OrderInfo;

import java.util.ArrayList;

public class Adapter_order_list_owner extends BaseExpandableListAdapter{
    private Context _context;
    private ArrayList<HouseOrderState> _data;
    /**
     * Caller's handler for the two tappable blocks of every child row; it receives the clicked
     * view and reads the packed index from its tag.
     */
    private OnClickListener _listener;

    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_PAY = "pay";
    public static final String ACTION_INSPECT = "inspect";
    public static final String ACTION_COMMENT = "comment";

    static {
        fixHelper.fixfunc(new int[]{4860, 4861, 4862, 4863, 4864, 4865, 4866, 4867, 4868, 4869, 4870, 4871});
    }

    public Adapter_order_list_owner(Context context, ArrayList<HouseOrderState> data, OnClickListener listener){
        this._context = context;
        this._data = data;
        this._listener = listener;
    }

    @Override
    public int getGroupCount() {
        return _data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the order list of the group on every call, so child counts follow that list's
        // current size.
        return getGroup_2(groupPosition).getOrders().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroup_2(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChild_2(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // e.g. group 1, child 3 gives id 1003; ids stay distinct while childPosition stays below
        // 1000.
        return (long) groupPosition * 1000 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        if(convertView == null){
            holder = new GroupHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_owner_order_foruserlist, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.owner_order_name_text);
            holder._text_info = (TextView) convertView.findViewById(R.id.owner_order_info_text);
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder) convertView.getTag();
        }
        HouseOrderState item = getGroup_2(groupPosition);
        holder._text_name.setText(item.getName());
        holder._text_info.setText(item.getInfo());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if(convertView == null){
            holder = new ChildHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_owner_order_foruserlist_item, null);
            holder._text_type = (TextView) convertView.findViewById(R.id.owner_order_menu_button_text);
            holder._button_commit = (TextView) convertView.findViewById(R.id.owner_order_button_text);
            holder._block = (LinearLayout) convertView.findViewById(R.id.owner_order_button);
            holder._content = (LinearLayout) convertView.findViewById(R.id.owner_order_menu_button);
            // Attached once when the child row is created; the packed tag set on each bind tells
            // the listener which order was tapped.
            holder._content.setOnClickListener(_listener);
            holder._block.setOnClickListener(_listener);
            convertView.setTag(holder);
        }else{
            holder = (ChildHolder) convertView.getTag();
        }
        OrderInfo item = getChild_2(groupPosition, childPosition);
        holder._text_type.setText(item.getType());
        // The state text is shown on the button block.
        holder._button_commit.setText(item.getState());
        // Same packing as getChildId but in int, e.g. group 1, child 3 gives 1003. tag / 1000 and
        // tag % 1000 give back 1 and 3 while childPosition stays below 1000.
        holder._content.setTag(groupPosition * 1000 + childPosition);
        holder._block.setTag(groupPosition * 1000 + childPosition);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Lets the expandable list dispatch child clicks.
        return true;
    }

    public HouseOrderState getGroup_2(int groupPosition){
        return _data.get(groupPosition);
    }

    public OrderInfo getChild_2(int groupPosition, int childPosition){
        return getGroup_2(groupPosition).getOrders().get(childPosition);
    }

    private static class GroupHolder{
        public TextView _text_name;
        public TextView _text_info;
    }

    private static class ChildHolder{
        public TextView _text_type;
        public TextView _button_commit;
        public LinearLayout _content;
        public LinearLayout _block;
    }
}
