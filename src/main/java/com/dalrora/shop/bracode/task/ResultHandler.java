/*
 * Wraps a decoded ZXing ParsedResult and exposes its type and its display text. Every carriage
 * return is removed from that text, so "a\r\nb" is shown as "a\nb".
 */
package com.dalrora.shop.bracode.task;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

public class ResultHandler {

  private ParsedResult result;

	public ResultHandler(ParsedResult result) {
		this.result=result;
	}

	public final ParsedResultType getType() {
    return result.getType();
  }

  public CharSequence getDisplayContents() {
    String contents = result.getDisplayResult();
    return contents.replace("\r", "");
  }
}
