/*
 * Displays a menu and the submenus opened from it as a stack of MenuPopupWindow popups, each
 * submenu placed beside the row of the item that opened it. addMenu queues menus until the root
 * popup is showing, and onDetach then shows the queue and hooks a layout listener and an
 * attach-state listener to the anchor. showMenu builds each popup, picks the side it opens on and
 * pushes a CascadingMenuInfo record. onCloseMenu pops records from a given level and restores the
 * saved side; once the stack is empty it removes the listeners and notifies the callback and the
 * dismiss listener. onAttach dismisses every showing popup, and onDismiss maps a popup that went
 * away back to its menu.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a stack of menu popups where each submenu opens beside the row of its parent item.
 * showingMenus holds CascadingMenuInfo records in open order, with the root at index 0.
 * pendingMenus holds menus passed to addMenu before the root is showing.
 */
public final class CascadingMenuPopup extends MenuPopupBase implements View.OnKeyListener, PopupWindow.OnDismissListener, MenuPresenter {
	/**
	 * When true, popups closed in onCloseMenu lose their exit transition and animation style, so
	 * they go away without animating.
	 */
	public boolean forceShowIcon;
	public final Handler handler;

	// region Fields
	private final boolean overflowOnly;
	private final Context context;
	private final List pendingMenus = new ArrayList<>();
	public final List showingMenus = new ArrayList<>();
	private final int popupStyleAttr;
	private final int menuMaxWidth;
	/**
	 * Set from anchorView in onDetach; showMenu reads its visible display frame for the side
	 * check, and its attach-state listener is removed when the last menu closes.
	 */
	View attachedView;
	/**
	 * Kept so the global layout listener is added only once and can be removed in onCloseMenu; an
	 * observer that is no longer alive is only dropped, not called.
	 */
	ViewTreeObserver treeObserver;
	private View anchorView;
	/**
	 * Absolute gravity resolved from rawGravity and the anchor's layout direction; showMenu tests
	 * it for right gravity when choosing submenu offsets.
	 */
	private int gravity = Gravity.NO_GRAVITY;
	/**
	 * Set through setModal; when true and the root menu has a header title, the root list gets a
	 * disabled title header.
	 */
	private boolean showTitle;
	private boolean forceShowIconFlag;
	private MenuPresenter.Callback callback;
	private PopupWindow.OnDismissListener dismissListener;
	private int xOffset;
	private int yOffset;
	private boolean hasXOffset;
	private boolean hasYOffset;
	/**
	 * Side the next submenu opens on: 1 to the right, 0 to the left, as decided in showMenu and
	 * restored from the top record in onCloseMenu.
	 */
	private int lastPosition;
	final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewLayoutListener(this, 1);
	private final View.OnAttachStateChangeListener attachStateListener = new PopupAttachStateListener(this, 0);
	private final MenuItemHoverListener forwardingListener = new CascadingForwarder(this);
	private int rawGravity = Gravity.NO_GRAVITY;
	// endregion

	public CascadingMenuPopup(Context context, View anchorView, int popupStyleAttr, boolean overflowOnly) {
		this.context = context;
		this.anchorView = anchorView;
		this.popupStyleAttr = popupStyleAttr;
		this.overflowOnly = overflowOnly;
		forceShowIconFlag = false;
		// Right-to-left anchors start submenus toward the left (0), all others toward the right
		// (1).
		lastPosition = getInitialPosition();
		Resources res = context.getResources();
		int w = res.getDisplayMetrics().widthPixels / 2;
		// The popup width cap is half the display width or the resource dimension, whichever is
		// larger; a 1080-pixel-wide display with a smaller dimension gives 540.
		menuMaxWidth = Math.max(w, res.getDimensionPixelSize(2131165207));
		handler = new Handler();
	}

	private int getInitialPosition() {
		if (anchorView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
			return 0;
		}
		return 1;
	}

	private void showMenu(MenuBuilder menu) {
		int attachedMenuPos;
		Context context = this.context;
		LayoutInflater inflater = LayoutInflater.from(context);
		MenuListAdapter menuAdapter = new MenuListAdapter(menu, inflater, overflowOnly, 2131558411);
		// Before the root shows, the caller's forced-icon flag applies; once the root is showing,
		// icon space is reserved only if the menu has an item with a visible icon. When onDetach
		// shows several queued menus, those after the first normally meet a showing root and use
		// the icon check.
		if (!isReady() && forceShowIconFlag) {
			menuAdapter.forceShowIcons = true;
		} else if (isReady()) {
			menuAdapter.forceShowIcons = MenuPopupBase.hasVisibleIconItem(menu);
		}
		// Width measured from the adapter rows and capped by menuMaxWidth; it is later reused as
		// the raw horizontal offset.
		int menuContentWidth = measureContentWidth(menuAdapter, context, menuMaxWidth);
		MenuPopupWindow popup = new MenuPopupWindow(context, null, popupStyleAttr, 0);
		popup.setHoverListener(forwardingListener);
		popup.setOnItemClickListener(this);
		popup.setOnDismissListener(this);
		popup.setAnchorView(anchorView);
		popup.setDropDownGravity(gravity);
		popup.setModal(true);
		popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
		popup.setAdapter(menuAdapter);
		popup.setContentWidth(menuContentWidth);
		popup.setDropDownGravity(gravity);
		List showingMenus = this.showingMenus;
		CascadingMenuInfo attachedInfo = null;
		View attachedView = null;
		// A non-empty stack means this menu is a submenu of the top record, and the parent row
		// becomes the anchor if it is on screen.
		if (showingMenus.size() > 0) {
			attachedInfo = (CascadingMenuInfo) showingMenus.get(showingMenus.size() - 1);
			MenuBuilder attachedMenu = (MenuBuilder) attachedInfo.menu;
			Object attachedItem = null;
			int i = 0;
			int attachedMenusize = attachedMenu.size();
			MenuItem item;
			// Find the item of the parent menu that opens this submenu
			while (true) {
				if (i >= attachedMenusize) {
					item = null;
					break;
				}
				item = attachedMenu.getItem(i);
				if (!item.hasSubMenu() || menu != item.getSubMenu()) {
					i = i + 1;
				} else break;
			}
			if (item != null) {
				ListView listView = attachedInfo.getListView();
				ListAdapter adapter = listView.getAdapter();
				int headersCount;
				MenuListAdapter menuListAdapter;
				if (adapter instanceof HeaderViewListAdapter) {
					HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
					headersCount = headerAdapter.getHeadersCount();
					menuListAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
				} else {
					headersCount = 0;
					menuListAdapter = (MenuListAdapter) adapter;
				}
				int listMenusize = menuListAdapter.getCount();
				attachedMenuPos = -1;
				for (int j = 0; j < listMenusize; j++) {
					attachedItem = menuListAdapter.getItem(j);
					if (item == attachedItem) {
						attachedMenuPos = j;
						break;
					}
				}
				if (attachedMenuPos != -1) {
					View child;
					// Adapter position plus header count minus the first visible position gives
					// the child index; position 3, one header and first visible 2 give index 2. A
					// row scrolled out of view gives no anchor, so the popup uses the plain anchor
					// placement.
					int itemPos = (attachedMenuPos + headersCount - listView.getFirstVisiblePosition());
					if (itemPos >= 0 && itemPos < listView.getChildCount()) {
						child = listView.getChildAt(itemPos);
					} else child = null;
					attachedView = child;
				} else attachedView = null;
			} else attachedView = null;
		}
		if (attachedView != null) {
			popup.setTouchModal(false);
			popup.setEnterTransition(null);
			ListView listView = ((CascadingMenuInfo) showingMenus.get(showingMenus.size() - 1)).getListView();
			int[] location = new int[2];
			listView.getLocationOnScreen(location);
			Rect rect = new Rect();
			this.attachedView.getWindowVisibleDisplayFrame(rect);
			// Open the submenu on the side where it still fits on screen
			int xOffset;
			// The previous side is kept while the menu fits: going right needs list x + list width
			// + menu width ≤ frame right, going left needs list x − menu width ≥ 0. Example: list
			// at x 100, width 300, menu 250 and frame right 600 give 650 > 600, so the menu opens
			// left (0).
			if (lastPosition == 1) {
				if (location[0] + listView.getWidth() + menuContentWidth <= rect.right) {
					xOffset = 1;
				} else {
					xOffset = 0;
				}
			} else if (location[0] - menuContentWidth < 0) {
				xOffset = 1;
			} else {
				xOffset = 0;
			}
			lastPosition = xOffset;
			popup.setAnchorView(attachedView);
			// Gravity.RIGHT is 5. With right gravity, opening left shifts by minus the row width
			// and opening right by the menu width; otherwise opening right shifts by the row width
			// and opening left by minus the menu width, e.g. +300 or −250 for a 300-wide row and a
			// 250-wide menu.
			if ((gravity & 5) == 5) {
				if (xOffset == 0) {
					menuContentWidth = -attachedView.getWidth();
				}
			} else if (xOffset != 0) {
				menuContentWidth = attachedView.getWidth();
			} else {
				menuContentWidth = -menuContentWidth;
			}
			popup.setHorizontalOffset(menuContentWidth);
			popup.setOverlapAnchor(true);
			popup.setVerticalOffset(0);
		} else {
			// Popups without a parent row use the offsets from setHorizontalOffset and
			// setVerticalOffset only if those were set, and take the content bounds as epicenter.
			if (hasXOffset) {
				popup.setHorizontalOffset(xOffset);
			}
			if (hasYOffset) {
				popup.setVerticalOffset(yOffset);
			}
			popup.setEpicenterBounds(this.contentBounds);
		}
		// The record keeps the chosen direction so onCloseMenu can restore it when a deeper level
		// closes.
		showingMenus.add(new CascadingMenuInfo(popup, menu, lastPosition));
		popup.show();
		ListView menuList = popup.getListView();
		menuList.setOnKeyListener(this);
		// The title header goes only on the root menu; the list view is fetched after show(), so
		// the header is added afterwards and show() is called again.
		if (attachedInfo == null && this.showTitle && menu.getHeaderTitle() != null) {
			FrameLayout customTitle = (FrameLayout) inflater.inflate(2131558418, menuList, false);
			TextView title = customTitle.findViewById(android.R.id.title);
			customTitle.setEnabled(false);
			title.setText(menu.getHeaderTitle());
			menuList.addHeaderView(customTitle, null, false);
			popup.show();
		}
	}

	@Override
	public final ListView getListView() {
		List showingMenus = this.showingMenus;
		if (showingMenus.isEmpty()) {
			return null;
		}
		CascadingMenuInfo top = (CascadingMenuInfo) showingMenus.get(showingMenus.size() - 1);
		return top.getListView();
	}

	@Override
	public final void onCloseMenu(MenuBuilder menu, boolean allowInteraction) {
		// Finds the first record for the menu; a menu that is not on the stack is ignored.
		List showingMenus = this.showingMenus;
		int display = -1;
		int len = showingMenus.size();
		for (int i = 0; i < len; i++) {
			CascadingMenuInfo info = (CascadingMenuInfo) showingMenus.get(i);
			if (menu == info.menu) {
				display = i;
				break;
			}
		}
		if (display >= 0) {
			// The next deeper menu is closed first, so levels above the closing one are taken down
			// before its record is removed.
			int nextIndex = display + 1;
			if (nextIndex < showingMenus.size()) {
				CascadingMenuInfo nextMenuInfo = (CascadingMenuInfo) showingMenus.get(nextIndex);
				((MenuBuilder) nextMenuInfo.menu).close(false);
			}
			CascadingMenuInfo info = (CascadingMenuInfo) showingMenus.remove(display);
			((MenuBuilder) info.menu).removeMenuPresenter(this);
			if (forceShowIcon) {
				MenuPopupWindow popup = (MenuPopupWindow) info.window;
				popup.setExitTransition(null);
				popup.setAnimationStyle(0);
			}
			MenuPopupWindow window = (MenuPopupWindow) info.window;
			window.dismiss();
			// The side for the next submenu comes from the new top record, or falls back to the
			// layout-direction default once the stack is empty.
			int size = showingMenus.size();
			if (size > 0) {
				CascadingMenuInfo attachedInfo = (CascadingMenuInfo) showingMenus.get(size - 1);
				lastPosition = attachedInfo.position;
			} else lastPosition = getInitialPosition();
			// With the last menu gone, leftover popups are dismissed, the callback is told all
			// menus are closing, both listeners are removed and the dismiss listener runs.
			if (size == 0) {
				onAttach();
				MenuPresenter.Callback callback = this.callback;
				if (callback != null) {
					callback.onCloseMenu(menu, true);
				}
				ViewTreeObserver treeObserver = this.treeObserver;
				if (treeObserver != null) {
					if (treeObserver.isAlive()) {
						treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
					}
					this.treeObserver = null;
				}
				attachedView.removeOnAttachStateChangeListener(attachStateListener);
				dismissListener.onDismiss();
			} else if (allowInteraction) {
				CascadingMenuInfo firstInfo = (CascadingMenuInfo) showingMenus.get(0);
				((MenuBuilder) firstInfo.menu).close(false);
			}
		}
	}

	@Override
	public final void setCallback(MenuPresenter.Callback callback) {
		this.callback = callback;
	}

	@Override
	public final boolean flagActionItems() {
		return false;
	}

	@Override
	public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
		// A submenu already on the stack only gets focus; a new one is shown only if it has
		// visible items, otherwise false is returned.
		List showingMenus = this.showingMenus;
		for (Object o : showingMenus) {
			CascadingMenuInfo info = (CascadingMenuInfo) o;
			if (subMenu == info.menu) {
				info.getListView().requestFocus();
				return true;
			}
		}
		if (subMenu.hasVisibleItems()) {
			this.addMenu(subMenu);
			MenuPresenter.Callback callback = this.callback;
			if (callback != null) {
				callback.onOpenSubMenu(subMenu);
			}
			return true;
		}
		return false;
	}

	@Override
	public final void updateMenuView(boolean cleared) {
		// Refreshes each showing list after the menu data changed; the cleared flag is not read.
		List showingMenus = this.showingMenus;
		for (Object o : showingMenus) {
			CascadingMenuInfo menuInfo = (CascadingMenuInfo) o;
			MenuListAdapter adapter = getMenuAdapter(menuInfo.getListView().getAdapter());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void addMenu(MenuBuilder menu) {
		Context context = this.context;
		// Registers this presenter first; the menu is shown now if the root popup is up, otherwise
		// it waits in pendingMenus for onDetach.
		menu.addMenuPresenter(this, context);
		if (this.isReady()) {
			this.showMenu(menu);
		} else pendingMenus.add(menu);
	}

	@Override
	public final void onAttach() {
		// Dismisses showing popups from the top down to the root, looping over an array copy so
		// the loop does not rely on showingMenus staying unchanged while dismiss callbacks run.
		List showingMenus = this.showingMenus;
		int length = showingMenus.size();
		if (length > 0) {
			CascadingMenuInfo[] array = (CascadingMenuInfo[]) showingMenus.toArray(new CascadingMenuInfo[length]);
			int i = length - 1;
			while (i >= 0) {
				CascadingMenuInfo cascadingMenuInfo = array[i];
				MenuPopupWindow popup = (MenuPopupWindow) cascadingMenuInfo.window;
				if (popup.isShowing()) {
					popup.dismiss();
				}
				i = i - 1;
			}
		}
	}

	@Override
	public final void setAnchorView(View anchor) {
		// A new anchor may have another layout direction, so gravity is resolved again from
		// rawGravity.
		if (anchorView != anchor) {
			anchorView = anchor;
			gravity = Gravity.getAbsoluteGravity(rawGravity, anchor.getLayoutDirection());
		}
	}

	@Override
	public final void setForceShowIcon(boolean forceShow) {
		this.forceShowIconFlag = forceShow;
	}

	@Override
	public final void setGravity(int offset) {
		// START resolves to LEFT in left-to-right layouts and to RIGHT in right-to-left ones.
		if (rawGravity != offset) {
			rawGravity = offset;
			int absoluteGravity = Gravity.getAbsoluteGravity(offset, anchorView.getLayoutDirection());
			gravity = absoluteGravity;
		}
	}

	@Override
	public final void setHorizontalOffset(int yOffset) {
		// The stored value applies only to popups with no parent row anchor.
		hasXOffset = true;
		xOffset = yOffset;
	}

	@Override
	public final void onDismiss() {
		// Finds the first record whose popup is no longer showing and closes its menu; if all are
		// still showing, nothing happens.
		CascadingMenuInfo foundInfo = null;
		List showingMenus = this.showingMenus;
		int size = showingMenus.size();
		for (int i = 0; i < size; i++) {
			CascadingMenuInfo info = (CascadingMenuInfo) showingMenus.get(i);
			MenuPopupWindow popup = (MenuPopupWindow) info.window;
			if (!popup.isShowing()) {
				foundInfo = info;
				break;
			}
		}
		if (foundInfo != null) {
			((MenuBuilder) foundInfo.menu).close(false);
		}
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		// Releasing the menu key closes every open menu
		if (event.getAction() == 1 && keyCode == 82) {
			this.onAttach();
			return true;
		} else return false;
	}

	@Override
	public final void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}

	@Override
	public final void setModal(boolean modal) {
		// The flag only decides the root title header; showMenu makes each popup modal regardless.
		this.showTitle = modal;
	}

	@Override
	public final void setVerticalOffset(int gravity) {
		this.hasYOffset = true;
		this.yOffset = gravity;
	}

	@Override
	public final void onDetach() {
		// Runs only while the root is not showing: queued menus are shown in the order they were
		// added, then the queue is cleared.
		if (!isReady()) {
			List pending = this.pendingMenus;
			Iterator iterator = pending.iterator();
			while (iterator.hasNext()) {
				showMenu((MenuBuilder) iterator.next());
			}
			pending.clear();
			View anchor = this.anchorView;
			this.attachedView = anchor;
			if (anchor != null) {
				ViewTreeObserver previousObserver = this.treeObserver;
				ViewTreeObserver observer = this.treeObserver = anchor.getViewTreeObserver();
				// The layout listener is added only when no observer was stored yet, so a repeated
				// call does not register it twice.
				if (previousObserver == null) {
					observer.addOnGlobalLayoutListener(globalLayoutListener);
				}
				attachedView.addOnAttachStateChangeListener(attachStateListener);
			}
		}
	}

	@Override
	protected final boolean shouldDismissOnClick() {
		return false;
	}

	@Override
	public final boolean isReady() {
		List showingMenus = this.showingMenus;
		// Ready means the record at index 0, the root, has a showing popup; an empty stack is
		// never ready.
		return showingMenus.size() > 0 && ((MenuPopupWindow) ((CascadingMenuInfo) showingMenus.get(0)).window).isShowing();
	}

	/** The popup builds its own list views; none is handed to a parent to host. */
	@Override
	public final MenuView getMenuView(ViewGroup root) {
		throw new UnsupportedOperationException("MenuPopups manage their own views");
	}

	/** Id 0: the menu neither saves nor restores this presenter's state. */
	@Override
	public final int getId() {
		return 0;
	}

	@Override
	public final Parcelable onSaveInstanceState() {
		return null;
	}

	@Override
	public final void onRestoreInstanceState(Parcelable state) {
	}

}
