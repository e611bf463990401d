/*
 * Feeds a grid one ImageView per drawable id in the array it is given: getCount sizes the grid and
 * getView draws each cell from the id at its position.
 */
package com.ixvetec.collage.fantasy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class Adapter_grid extends BaseAdapter {
	Context context;
	Integer[] Frame_id;

	public Adapter_grid(Context context, Integer[] Frame_id) {
		this.context=context;
		this.Frame_id=Frame_id;
	}

	@Override
	public int getCount() {
		return Frame_id.length;
	}

	@Override
	public Object getItem(int position) {
		return Frame_id[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only views this adapter made come back as convertView, so the cast holds; when it is
		// null, a new ImageView is built.
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(context);
		}
		image.setImageResource(Frame_id[position]);
		return image;
	}

}
