/*
 * Supplies the four pages of the main ViewPager2 and creates a new fragment of the matching class
 * whenever the pager asks for a position.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelrorio.namechild.fragment.HomeEntryFragment;
import com.pelrorio.namechild.fragment.MasterNameFragment;
import com.pelrorio.namechild.fragment.MineFragment;
import com.pelrorio.namechild.fragment.NameSearchFragment;

/**
 * The pages of MainActivity in MainActivity.Page order: Online, Master, Find, User.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 2 are explicit, and any other position (here only 3) gives MineFragment,
        // so getItemCount must stay at 4 to match.
        switch (position) {
            case 0:
                return new HomeEntryFragment();
            case 1:
                return new MasterNameFragment();
            case 2:
                return new NameSearchFragment();
            default:
                return new MineFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
