package com.alvodor.colorsmart.application;

import android.app.Application;

import com.alvodor.colorsmart.database.DatabaseManager;

import java.io.IOException;

/**
 * The application: owns the one {@link DatabaseManager}, whose database it creates from the
 * bundled asset on start.
 */
public class BehrColorSmartApplication extends Application {

	private DatabaseManager dbManager;

	@Override
	public void onCreate() {
		super.onCreate();
		dbManager = new DatabaseManager(this);
		try {
			dbManager.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public DatabaseManager getDbManager() {
		return dbManager;
	}
}
