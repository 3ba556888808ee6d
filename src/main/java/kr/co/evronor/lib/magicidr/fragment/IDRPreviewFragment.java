package kr.co.evronor.lib.magicidr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import kr.co.evronor.lib.magicidr.R;
import kr.co.evronor.lib.magicidr.page.MagicPage;
import kr.co.evronor.lib.magicidr.page.MagicPageManager;

/**
 * One page of the preview pager: the corrected (temp) image of the page at its position.
 */
public class IDRPreviewFragment extends Fragment {
    private static final String ARG_POSITION = "position";

    public static Fragment create(int position) {
        IDRPreviewFragment fragment = new IDRPreviewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_idr_preview, container, false);
        MagicPage page = MagicPageManager.getInstance().get(getArguments().getInt(ARG_POSITION));
        if (page != null) {
            ((ImageView) view.findViewById(R.id.preview_image)).setImageBitmap(page.getResultBitmap());
        }
        return view;
    }
}
