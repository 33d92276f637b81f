/*
 * Holds one banner's title, price, link and large and small image names as plain strings, filled
 * through the setters; of these, only the link has a getter.
 */
package com.velbelia.fuckingboss.banner;

/** One promoted banner as read from the banner configuration file.
 */
public class BannerElement {
	private String title;
	private String price;
	private String link;
	private String img_large;
	private String img_small;

	public void setTitle(String title) {
		this.title = title;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public void setImg_large(String img_large) {
		this.img_large = img_large;
	}
	public void setImg_small(String img_small) {
		this.img_small = img_small;
	}
}
