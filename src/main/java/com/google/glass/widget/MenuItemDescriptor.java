/*
 * Holds the data for one menu item: text, icon, extra strings, a numeric id, an enabled flag and a
 * command. Each setter returns the same instance so settings can be chained. Fields start at null,
 * 0 or false until set, so an item is disabled unless setEnabled(true) is called. Resource ids
 * (titleRid, iconRid) are stored next to the resolved title and icon, with no conversion between
 * them.
 */
package com.google.glass.widget;

import android.graphics.drawable.Drawable;

import com.google.android.glass.app.ContextualMenus;

public class MenuItemDescriptor {

  private Drawable icon;
  private String title;
  private int titleRid;
  private String description;
  private String extra;
  private int iconRid;
  private int id;
  /**
   * Defaults to false, so a new item reports itself as disabled.
   */
  private boolean enabled;
  private ContextualMenus.Command command;

  public int getIconRid() {
    return iconRid;
  }

  public MenuItemDescriptor setIconRid(int iconRid) {
    this.iconRid = iconRid;
    return this;
  }

  public String getExtra() {
    return extra;
  }

  public MenuItemDescriptor setExtra(String extra) {
    this.extra = extra;
    return this;
  }

  public int getTitleRid() {
    return titleRid;
  }

  public MenuItemDescriptor setTitleRid(int titleRid) {
    this.titleRid = titleRid;
    return this;
  }

  public int getId() {
    return id;
  }

  public MenuItemDescriptor setId(int id) {
    this.id = id;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public MenuItemDescriptor setDescription(String description) {
    this.description = description;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public MenuItemDescriptor setTitle(String title) {
    this.title = title;
    return this;
  }

  public Drawable getIcon() {
    return icon;
  }

  public MenuItemDescriptor setIcon(Drawable icon) {
    this.icon = icon;
    return this;
  }

  public MenuItemDescriptor setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public boolean getEnabled() {
    return enabled;
  }

  public ContextualMenus.Command getCommand() {
    return command;
  }

  /**
   * Stored as given; null is accepted and returned unchanged by getCommand.
   */
  public MenuItemDescriptor setCommand(ContextualMenus.Command command) {
    this.command = command;
    return this;
  }
}
