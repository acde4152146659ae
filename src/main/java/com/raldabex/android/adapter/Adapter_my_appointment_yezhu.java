/*
 * Drives an expandable list whose groups are OwnerAppointment entries headed by the house name.
 * The children of each group are that appointment's Bid entries, each showing the bidder count,
 * budget, role label and booking count. Group and child rows come from two layouts with separate
 * holder classes, each cached on its row. getGroup_2 and getChild_2 index straight into the list
 * given at construction, and the Object-returning overrides delegate to them.
 */
package com.raldabex.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.raldabex.android.R;
import com.raldabex.android.model.OwnerAppointment;
import com.raldabex.android.model.UserInfo;

import java.util.ArrayList;

public class Adapter_my_appointment_yezhu extends BaseExpandableListAdapter{
    private Context _context;
    private ArrayList<OwnerAppointment> _data;

    static {
        fixHelper.fixfunc(new int[]{4580, 4581, 4582, 4583, 4584, 4585, 4586, 4587, 4588, 4589, 4590, 4591});
    }

    public Adapter_my_appointment_yezhu(Context context, ArrayList<OwnerAppointment> data){
        this._context = context;
        this._data = data;
    }

    @Override
    public int getGroupCount() {
        return _data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // get_bids is never null: an appointment starts with an empty list.
        return getGroup_2(groupPosition).get_bids().size();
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
        // Packs both positions into one id, e.g. group 2, child 5 gives 2005. The long cast makes
        // the multiplication 64-bit, and the ids stay distinct while childPosition stays below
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
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_my_appointment_item, null);
            holder._text_name = (TextView) convertView.findViewById(R.id.appointment_home_name);
            convertView.setTag(holder);
        }else{
            holder = (GroupHolder) convertView.getTag();
        }
        OwnerAppointment item = getGroup_2(groupPosition);
        holder._text_name.setText(item.get_houseName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        if(convertView == null){
            holder = new ChildHolder();
            convertView = LayoutInflater.from(_context).inflate(R.layout.item_my_appointment_item_understand, null);
            holder._text_number = (TextView) convertView.findViewById(R.id.appointment_harmony_number_text);
            holder._text_money = (TextView) convertView.findViewById(R.id.appointment_harmony_money_text);
            holder._text_type = (TextView) convertView.findViewById(R.id.appointment_harmony_type_text);
            holder._text_appointment = (TextView) convertView.findViewById(R.id.appointment_number_text);
            convertView.setTag(holder);
        }else{
            holder = (ChildHolder) convertView.getTag();
        }
        OwnerAppointment.Bid data = getChild_2(groupPosition, childPosition);
        // Bid count between fixed Chinese text, e.g. 4 shows "竞标4人".
        holder._text_number.setText("竞标" + data.get_bidNum() + "人");
        // The budget is shown in units of ten thousand yuan, e.g. 15 shows "预算15万元".
        holder._text_money.setText("预算" + data.get_budget() + "万元");
        // The booking type is shown as the label UserInfo.get_role returns for it.
        holder._text_type.setText(UserInfo.get_role(data.get_bookType()));
        holder._text_appointment.setText("预约" + data.get_bookAppointNum() + "人");

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the expandable list dispatch child clicks for these rows.
        return true;
    }

    public OwnerAppointment getGroup_2(int groupPosition){
        return _data.get(groupPosition);
    }

    public OwnerAppointment.Bid getChild_2(int groupPosition, int childPosition){
        // Resolves the group first and then the bid, so both positions must be in range for their
        // lists.
        return getGroup_2(groupPosition).get_bids().get(childPosition);
    }

    private static class GroupHolder{
        public TextView _text_name;
    }

    private static class ChildHolder{
        public TextView _text_number;
        public TextView _text_type;
        public TextView _text_money;
        public TextView _text_appointment;
    }
}
