/*
 * Shows a vertical RecyclerView of menu categories from a shared store, passing the adapter a
 * disclaimer text and two flags taken from the launching intent. When the store returns null it
 * shows an empty-state image instead.
 */
package app;

import o.MenuCategory;
import o.MenuItemAdapter;
import o.MenuListStore;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DisclaimerActivity extends BaseActivity  {

    //Views
    private RecyclerView recyclerView ;
    private ImageView imageView;
    //Flags
    private boolean openBottomSheetOrActivity;
    //Strings
    private  String disclaimerText;
    /**
     * Stays null when no intent is present, and is then handed to the adapter as null.
     */
    private Boolean Schedulecheck;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setUpScreen();
        //Initialize Views

        recyclerView = findViewById(R.id.recyclerView);
        imageView=findViewById(R.id.noImage);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setUpScreen();
        //Get data from the intent to fill the recycler view adapter
        Intent intent =getIntent();
        disclaimerText=intent.getStringExtra("disclaimerText");
        if(intent!=null)
        {
            // Keeps the field's current value, false unless set earlier, when the extra is absent.
            openBottomSheetOrActivity=intent.getBooleanExtra("OpenBottomSheetOrActivity",openBottomSheetOrActivity);
            Schedulecheck=intent.getBooleanExtra("Schedulecheck", false);
        }
        List<MenuCategory> list = MenuListStore.getItems(200);
        // Only a null result shows the image; an empty list still gets an adapter and simply shows
        // no rows.
        if(list!=null){
            recyclerView.setAdapter(new MenuItemAdapter(this,list,openBottomSheetOrActivity,disclaimerText,Schedulecheck));

        }else {
            imageView.setVisibility(View.VISIBLE);

        }

    }
}
