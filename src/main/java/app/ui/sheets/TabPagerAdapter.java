/*
 * Pager adapter backed by two parallel lists, where the fragment and title at the same index form
 * one page, and the page count is the size of the fragment list.
 */
package app.ui.sheets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
   public final ArrayList<Fragment> fragments = new ArrayList<>();
   public final ArrayList<String> titles = new ArrayList<>();

   public TabPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   @Override
   public final Fragment getItem(int position) {
      return this.fragments.get(position);
   }

   @Override
   public final int getCount() {
      return this.fragments.size();
   }

   @Override
   public final CharSequence getPageTitle(int position) {
      return this.titles.get(position);
   }

   /**
    * Appends to both lists together, keeping their indexes aligned; a position beyond them throws
    * IndexOutOfBoundsException.
    */
   public final void addFragment(Fragment fragment, String title) {
      this.fragments.add(fragment);
      this.titles.add(title);
   }
}
