package com.ixvetec.collage.wedding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class Adapter_grid extends BaseAdapter {

	Context context;
	Integer[] Frame_id; // sličice okvira

	public Adapter_grid(Context context, Integer[] Frame_id) {
		this.context = context;
		this.Frame_id = Frame_id;
	}

	@Override
	public int getCount() {
		return Frame_id.length;
	}

	@Override
	public Object getItem(int arg0) {
		return Frame_id[arg0];
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		ImageView image = (ImageView) arg1;
		if (image == null) {
			image = new ImageView(context);
		}
		image.setImageResource(Frame_id[arg0]);
		return image;
	}

}
