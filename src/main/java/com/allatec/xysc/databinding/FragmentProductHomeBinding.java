/*
 * Binds the fragment_product_home layout, exposing twelve child views under a LinearLayoutCompat
 * root: a SmartRefreshLayout, a RecyclerView, the mixSort and adapterChange views, and two
 * parallel sort sets, priceSort and saleSort, each a LinearLayoutCompat with a TextView and two
 * AppCompatImageView fields. bind resolves each child by id in the order the constructor takes
 * them and builds the binding only if all are present; the inflate overloads feed their inflated
 * root to bind.
 */
package com.allatec.xysc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.allatec.xysc.R;

public final class FragmentProductHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView adapterChange;

  @NonNull
  public final TextView mixSort;

  /**
   * priceSort and saleSort share the same field types, a LinearLayoutCompat with a matching Tv
   * TextView and Up and Down AppCompatImageView fields, so code handling one set can be mirrored
   * for the other.
   */
  @NonNull
  public final LinearLayoutCompat priceSort;

  @NonNull
  public final AppCompatImageView priceSortDown;

  @NonNull
  public final TextView priceSortTv;

  @NonNull
  public final AppCompatImageView priceSortUp;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final SmartRefreshLayout productRefreshLayout;

  @NonNull
  public final LinearLayoutCompat saleSort;

  @NonNull
  public final AppCompatImageView saleSortDown;

  @NonNull
  public final TextView saleSortTv;

  @NonNull
  public final AppCompatImageView saleSortUp;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, so no
   * field is null on a returned instance.
   */
  private FragmentProductHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView adapterChange, @NonNull TextView mixSort,
      @NonNull LinearLayoutCompat priceSort, @NonNull AppCompatImageView priceSortDown,
      @NonNull TextView priceSortTv, @NonNull AppCompatImageView priceSortUp,
      @NonNull RecyclerView productRecyclerView,
      @NonNull SmartRefreshLayout productRefreshLayout, @NonNull LinearLayoutCompat saleSort,
      @NonNull AppCompatImageView saleSortDown, @NonNull TextView saleSortTv,
      @NonNull AppCompatImageView saleSortUp) {
    this.rootView = rootView;
    this.adapterChange = adapterChange;
    this.mixSort = mixSort;
    this.priceSort = priceSort;
    this.priceSortDown = priceSortDown;
    this.priceSortTv = priceSortTv;
    this.priceSortUp = priceSortUp;
    this.productRecyclerView = productRecyclerView;
    this.productRefreshLayout = productRefreshLayout;
    this.saleSort = saleSort;
    this.saleSortDown = saleSortDown;
    this.saleSortTv = saleSortTv;
    this.saleSortUp = saleSortUp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to derive layout parameters; attachToRoot stays false,
    // so the optional addView below is the single point where the root joins parent.
    View root = inflater.inflate(R.layout.fragment_product_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so when a lookup returns null and breaks out, id
    // identifies exactly that view. Order matters for the report: if adapterChange, mixSort and
    // priceSort are found but priceSortDown is not, the exception names priceSortDown and the
    // eight later lookups never run.
    missingId: {
      id = R.id.adapterChange;
      AppCompatImageView adapterChange = ViewBindings.findChildViewById(rootView, id);
      if (adapterChange == null) {
        break missingId;
      }

      id = R.id.mixSort;
      TextView mixSort = ViewBindings.findChildViewById(rootView, id);
      if (mixSort == null) {
        break missingId;
      }

      id = R.id.priceSort;
      LinearLayoutCompat priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.priceSortDown;
      AppCompatImageView priceSortDown = ViewBindings.findChildViewById(rootView, id);
      if (priceSortDown == null) {
        break missingId;
      }

      id = R.id.priceSortTv;
      TextView priceSortTv = ViewBindings.findChildViewById(rootView, id);
      if (priceSortTv == null) {
        break missingId;
      }

      id = R.id.priceSortUp;
      AppCompatImageView priceSortUp = ViewBindings.findChildViewById(rootView, id);
      if (priceSortUp == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.productRefreshLayout;
      // The generic lookup takes its type, SmartRefreshLayout, from the assignment; a view of
      // another type under this id fails here with ClassCastException rather than with the
      // missing-view message.
      SmartRefreshLayout productRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRefreshLayout == null) {
        break missingId;
      }

      id = R.id.saleSort;
      LinearLayoutCompat saleSort = ViewBindings.findChildViewById(rootView, id);
      if (saleSort == null) {
        break missingId;
      }

      id = R.id.saleSortDown;
      AppCompatImageView saleSortDown = ViewBindings.findChildViewById(rootView, id);
      if (saleSortDown == null) {
        break missingId;
      }

      id = R.id.saleSortTv;
      TextView saleSortTv = ViewBindings.findChildViewById(rootView, id);
      if (saleSortTv == null) {
        break missingId;
      }

      id = R.id.saleSortUp;
      AppCompatImageView saleSortUp = ViewBindings.findChildViewById(rootView, id);
      if (saleSortUp == null) {
        break missingId;
      }

      // Arguments follow the lookup and constructor order; since priceSortDown and priceSortUp
      // share a type, as do saleSortDown and saleSortUp, swapping such a pair would still compile
      // but bind each view to the other's field.
      return new FragmentProductHomeBinding((LinearLayoutCompat) rootView, adapterChange, mixSort,
          priceSort, priceSortDown, priceSortTv, priceSortUp, productRecyclerView,
          productRefreshLayout, saleSort, saleSortDown, saleSortTv, saleSortUp);
    }
    // getResourceName converts the failing id into its package-qualified name, so the thrown
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
