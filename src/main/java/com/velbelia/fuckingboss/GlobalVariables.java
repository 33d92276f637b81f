package com.velbelia.fuckingboss;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.velbelia.fuckingboss.banner.BannerElement;
import com.velbelia.fuckingboss.game.GameInfo;
import com.velbelia.fuckingboss.game.Player;
import com.velbelia.fuckingboss.guide.GuideInfo;
import com.velbelia.fuckingboss.jodex.JSONJodx;
import com.velbelia.fuckingboss.util.IabHelper;

import java.util.ArrayList;

/**
 * Application state shared by every screen: the loaded game, guide and banner data, the chosen
 * level, the players of the current game, the billing helper and the user's stored progress.
 */
public class GlobalVariables extends Application {

	public static final String SKU_LEVEL_BOSS = "level_boss";
	public static final String SKU_GUIDE_COMMON_ERROR = "guide_common_error";
	public static final String SKU_GUIDE_WHATSAPP = "guide_whatsapp";
	public static final String SKU_GUIDE_FULL_THROTTLE = "guide_full_throttle";
	public static final String SKU_GUIDE_BED = "guide_bed";

	private static final String PREFS = "user";
	private static final String KEY_USER = "user";

	private GameInfo gameInfo;
	private GuideInfo guideInfo;
	private ArrayList<BannerElement> bannerInfo;
	private int level;
	private ArrayList<Player> game;
	private IabHelper mHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		mHelper = new IabHelper(this);
	}

	/**
	 * The stored user, read anew on each call. With none stored yet, a new user whose phases come
	 * from the jodx file.
	 */
	public User getUser_2() {
		String json = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null);
		if (json != null) {
			return new Gson().fromJson(json, User.class);
		}
		User user = new User();
		try {
			user.setJodxInfo(new JSONJodx().execute(this).get());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return user;
	}

	public void setUser(User user) {
		getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString(KEY_USER, new Gson().toJson(user)).commit();
	}

	public IabHelper getmHelper() {
		return mHelper;
	}

	public GameInfo getGameInfo() {
		return gameInfo;
	}
	public void setGameInfo(GameInfo gameInfo) {
		this.gameInfo = gameInfo;
	}
	public GuideInfo getGuideInfo() {
		return guideInfo;
	}
	public void setGuideInfo(GuideInfo guideInfo) {
		this.guideInfo = guideInfo;
	}
	public ArrayList<BannerElement> getBannerInfo() {
		return bannerInfo;
	}
	public void setBannerInfo(ArrayList<BannerElement> bannerInfo) {
		this.bannerInfo = bannerInfo;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public ArrayList<Player> getGame() {
		return game;
	}
	public void setGame(ArrayList<Player> game) {
		this.game = game;
	}
}
