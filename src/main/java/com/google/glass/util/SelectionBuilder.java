/*
 * Builds a selection string and its positional arguments by joining clauses with AND, wrapping
 * each side in parentheses, while keeping arguments in clause order. A null selection or argument
 * array becomes empty, so later calls can test for the empty string.
 */
package com.google.glass.util;

public class SelectionBuilder {

  private String selection;
  private String[] args;

  public SelectionBuilder() {
    this(null, null);
  }

  public SelectionBuilder(String selection, String[] args) {
    this.selection = selection == null ? "" : selection;
    this.args = args == null ? new String[0] : args;
  }

  public SelectionBuilder addSelection(String selection, String arg) {
    // With no selection yet, the clause replaces it, and any constructor arguments are dropped in
    // favour of the single arg, if there is one.
    if (this.selection.equals("")) {
      this.selection = selection;
      if (arg == null) {
        this.args = new String[0];
      } else {
        this.args = new String[] {arg};
      }
    } else {
      // Example: after "a=?" with "1", adding "b=?" with "2" gives "(a=?) AND (b=?)" and arguments
      // ["1", "2"].
      this.selection = "(" + this.selection + ") AND (" + selection + ")";
      if (arg != null) {
        String[] newArgs = new String[args.length + 1];
        System.arraycopy(args, 0, newArgs, 0, args.length);
        newArgs[args.length] = arg;
        args = newArgs;
      }
    }
    return this;
  }

  public SelectionBuilder addSelection(SelectionBuilder other) {
    if (other.selection.equals("")) {
      return this; // no selection, no subselect
    }

    if (selection.equals("")) {
      // We don't have an existing selection, so clone the other's
      selection = other.selection;
      args = other.getArguments().clone();
    } else {
      selection = "(" + selection + ") AND (" + other.selection + ")";
      String[] newArgs = new String[args.length + other.args.length];
      System.arraycopy(args, 0, newArgs, 0, args.length);
      System.arraycopy(other.args, 0, newArgs, args.length, other.args.length);
      args = newArgs;
    }
    return this;
  }

  public String getSelection() {
    return selection;
  }

  public String[] getArguments() {
    return args;
  }

}
