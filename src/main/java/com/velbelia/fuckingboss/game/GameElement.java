package com.velbelia.fuckingboss.game;

/**
 * One game instruction: its id, plain text and display HTML. Two elements with the same id are
 * equal, so saved lists find and remove them by id.
 */
public class GameElement {
	private String id;
	private String text;
	private String textHtml;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getTextHtml() {
		return textHtml;
	}
	public void setTextHtml(String textHtml) {
		this.textHtml = textHtml;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof GameElement && id != null && id.equals(((GameElement) o).id);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
