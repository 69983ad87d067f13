/*
 * Shows a playlist kept in the default shared preferences and edits it through a checklist dialog.
 * When the view is created, the saved list is read back from JSON and shown, and every song from
 * SongsManager becomes a Playlistitem for the dialog. Ticking and unticking boxes changes
 * arraylistchecked_withmodelclass directly, and the dialog's update button shows that list again
 * and saves it. The theme preference picks the background and the status bar colour.
 */
package com.bramevio.equalizermusicapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevio.equalizermusicapp.R;
import com.bramevio.equalizermusicapp.adapter.PlaylistAdapterWithModelClass;
import com.bramevio.equalizermusicapp.mediaplayer.SongsManager;
import com.bramevio.equalizermusicapp.model.Playlistitem;
import com.bramevio.equalizermusicapp.util.Constant;
import com.bramevio.equalizermusicapp.util.SharedPrefsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class PlaylistFragement extends Fragment implements View.OnClickListener {
    public SharedPreferences mSharedPreference;
    FloatingActionButton mFloatingActionButton;
    Dialog dialog;
    Context mContext;
    LinearLayout mLinearLayout;
    SharedPreferences.Editor editor;
    PlaylistAdapterWithModelClass playlistAdapter;
    ListView listView_playlist;
    /**
     * Songs the user has picked; the same list is edited by the dialog checkboxes, shown by the
     * playlist adapter and written by saveArray.
     */
    ArrayList<Playlistitem> arraylistchecked_withmodelclass;
    /**
     * Every song from SongsManager as a name and path, filled in onViewCreated and listed in the
     * dialog.
     */
    ArrayList<Playlistitem> arraylist_withmodelclass;
    SongsManager songsManager;
    public ArrayList<HashMap<String, String>> songsList_withalldetail = new ArrayList<HashMap<String, String>>();
    /**
     * Song count read back from the preferences; 0 when nothing has been saved, which skips
     * loading.
     */
    int size;
    View view;

    public PlaylistFragement() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_playlist_fragement, container, false);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first: it finds mLinearLayout and creates both lists, SongsManager and the
        // preferences that checkTheme and the code below use.
        init();
        checkTheme();
        // saveArray writes this size and the JSON in one commit; a list saved empty stores 0, so
        // nothing is loaded and the empty list from init stays.
        size = mSharedPreference.getInt("Status_size", 0);
        if (size > 0) {
            arraylistchecked_withmodelclass = loadArray();
            if (arraylistchecked_withmodelclass.size() > 0) {
                playlistAdapter = new PlaylistAdapterWithModelClass(getActivity(), arraylistchecked_withmodelclass);
                listView_playlist.setAdapter(playlistAdapter);
            } else {
                Toast.makeText(getActivity(), "add songs", Toast.LENGTH_SHORT).show();
            }

        }

        // Rebuilt on every view creation; each map supplies songPath and songTitle for one
        // Playlistitem.
        songsList_withalldetail = songsManager.getPlayList();
        for (int i = 0; i < songsList_withalldetail.size(); i++) {
            Playlistitem item = new Playlistitem();
            HashMap<String, String> song = songsList_withalldetail.get(i);
            item.setPath(song.get("songPath"));
            item.setName(song.get("songTitle"));
            arraylist_withmodelclass.add(item);
        }
    }

    void checkTheme() {
        // Both branches clear the translucent status flag and let the window draw the bar, which
        // setStatusBarColor needs; "white" gives the white background with red, any other value
        // the default background with colorPrimary.
        if (SharedPrefsUtils.getStringPreference(getActivity(), Constant.KEY).equals(Constant.VALUE_WHITE)) {
            mLinearLayout.setBackgroundResource(R.mipmap.white_bg);
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.RED));
        } else {
            mLinearLayout.setBackgroundResource(R.mipmap.background);
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

    }


    private void init() {
        // getView() is non-null here because init is called from onViewCreated, after onCreateView
        // returned the inflated layout.
        View rootView = getView();
        mContext = getActivity();
        listView_playlist = rootView.findViewById(R.id.playlist_frag_listview);
        mFloatingActionButton = rootView.findViewById(R.id.add_Song);
        arraylist_withmodelclass = new ArrayList<>();
        arraylistchecked_withmodelclass = new ArrayList<>();
        mFloatingActionButton.setOnClickListener(this);
        mLinearLayout = rootView.findViewById(R.id.ll_main);
        songsManager = new SongsManager();
        mSharedPreference = PreferenceManager.getDefaultSharedPreferences(mContext);
        // One editor is kept and reused by every saveArray call.
        editor = mSharedPreference.edit();

    }

    @Override
    public void onClick(View v) {
        // The only view this listener is registered on is the add-song button.
        open_dialog();
    }


    private void open_dialog() {
        dialog = new Dialog(getActivity());
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_layout);
        ImageView iv_cancel = dialog.findViewById(R.id.iv_cancel);
        Button btn_update = dialog.findViewById(R.id.btn_update);
        ListView listView = dialog.findViewById(R.id.list_item);
        // The dialog lists every song; its checkboxes edit arraylistchecked_withmodelclass in
        // place, so closing with the cancel icon keeps those changes in memory without saving
        // them.
        DialogAdapter dialogAdapter = new DialogAdapter(arraylist_withmodelclass, getActivity());
        listView.setAdapter(dialogAdapter);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter is set rather than refreshing the old one, so the shown list
                // matches the current picks; then the same list is saved.
                playlistAdapter = new PlaylistAdapterWithModelClass(getActivity(), arraylistchecked_withmodelclass);
                listView_playlist.setAdapter(playlistAdapter);
                saveArray(arraylistchecked_withmodelclass);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    boolean saveArray(ArrayList<Playlistitem> playlist) {
        // Size and JSON go into one commit, which writes synchronously and returns false if the
        // write fails; the update button does not use that result.
        editor.putInt("Status_size", playlist.size());

        Gson gson = new Gson();
        // Gson writes each Playlistitem's fields as one object in a JSON array.
        String json = gson.toJson(playlist);

        editor.putString("playlist", json);
        return editor.commit();
    }

    ArrayList<Playlistitem> loadArray() {

        Gson gson = new Gson();
        // Reads the JSON from saveArray; the TypeToken keeps the element type so Gson builds
        // Playlistitem objects rather than generic maps.
        String json = mSharedPreference.getString("playlist", null);
        Type type = new TypeToken<ArrayList<Playlistitem>>() {
        }.getType();
        return gson.fromJson(json, type);

    }

    /**
     * Checklist adapter for the dialog: it reads names and paths from list and writes picks into
     * the fragment's arraylistchecked_withmodelclass.
     */
    class DialogAdapter extends BaseAdapter {
        ArrayList<Playlistitem> list;
        private Context context;

        public DialogAdapter(ArrayList<Playlistitem> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated fresh on every call; each checkbox starts checked when its song is in the list.
            view = inflater.inflate(R.layout.playlist_list_item, null);

            final TextView tv_songname = view.findViewById(R.id.tv_songname);
            final CheckBox checkBox = view.findViewById(R.id.checkbox1);
            // remove finds the song by its path, so it also drops an item saved or added before.
            final Playlistitem item = new Playlistitem();
            tv_songname.setText(list.get(position).getName());
            checkBox.setTag(position);
            // The check state is set before the listener is attached, so restoring it adds or
            // removes nothing.
            checkBox.setChecked(arraylistchecked_withmodelclass.contains(list.get(position)));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Each getView call makes one Playlistitem for its row, refilled from the
                    // row's song on every change before it is added or removed.
                    if (isChecked) {
                        item.setPath(list.get(position).getPath());
                        item.setName(list.get(position).getName());
                        arraylistchecked_withmodelclass.add(item);
                    } else {
                        item.setPath(list.get(position).getPath());
                        item.setName(list.get(position).getName());
                        arraylistchecked_withmodelclass.remove(item);
                    }
                }
            });



            return view;
        }
    }

}
