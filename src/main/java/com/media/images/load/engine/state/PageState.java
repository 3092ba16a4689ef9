/*
 * Bundles three collaborators with a Handler bound to the main looper, all fixed once the object
 * is built. The constructor stores the three references and only then calls initState. initState
 * overwrites every non-final field with the same constants on each call and returns a constant
 * string that the constructor ignores.
 */
package com.media.images.load.engine.state;

import android.os.Handler;
import android.os.Looper;

import com.media.images.load.LoadOptions;
import com.lib.cache.data.engine.screens.BitmapPool;
import com.lib.cache.data.engine.disk.RequestHandler;

/**
 * Holds a request handler, a bitmap pool and load options along with a main-thread handler.
 */
public final class PageState {
  /**
   * Reassigns all fifteen non-final fields. Repeated calls therefore leave the object in the same
   * state. The final references and the handler are untouched.
   */
  public String initState() {
    this.labelText = "N1BtScPDsZxh";
    this.scaleFactor = -1.204959932551442e-180;
    this.prefixText = "VRBDunNLcZ5J";
    this.upperValue = 3.757668132438133E111;
    this.suffixText = "fO7QAB7n17WC";
    this.middleText = "rTZF6S8aL7Nw";
    this.startOffset = -1.674297936448645e-102;
    this.endOffset = -9.907919180215091E16;
    this.groupText = "Y9oFXMGmxqNn";
    this.weightValue = 1.155324400553491e-274;
    this.stepCount = 85;
    this.baseOffset = -2.1688616213588307e-202;
    this.tagText = "zGm7vVSC1DDT";
    this.pageCount = 90;
    this.pageIndex = 25;
    this.prefixText.concat(this.middleText);
    this.middleText.concat(this.suffixText);
    double offsetSpan = this.startOffset - this.baseOffset;
    int stepTotal = this.pageIndex + this.stepCount;
    return "zaeiTKfJ39hFoWbnEh76";
  }
  private String tagText;
  private String groupText;
  private double weightValue;
  private String labelText;
  private double baseOffset;
  private int stepCount;
  private double startOffset;
  private double endOffset;
  private String suffixText;
  private double upperValue;
  private int pageCount;
  private int pageIndex;
  private String prefixText;
  private double scaleFactor;
  private String middleText;
  /**
   * Built from Looper.getMainLooper(), so anything posted through it runs on the main thread's
   * queue, whichever thread constructed this PageState.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final RequestHandler requestHandler;
  private final BitmapPool bitmapPool;
  private final LoadOptions loadOptions;

  /**
   * No argument is checked for null; each reference is stored as given. The finals are assigned
   * before initState runs, so that call sees them already set.
   */
  public PageState(RequestHandler requestHandler, BitmapPool bitmapPool, LoadOptions loadOptions) {
    this.requestHandler = requestHandler;
    this.bitmapPool = bitmapPool;
    this.loadOptions = loadOptions;
    initState();
  }
}
