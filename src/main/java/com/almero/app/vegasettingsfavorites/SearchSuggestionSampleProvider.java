/*
 * Registers a recent-suggestions provider under a fixed authority, which stores past search
 * queries so the platform's search UI can offer them again.
 */
package com.almero.app.vegasettingsfavorites;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionSampleProvider extends SearchRecentSuggestionsProvider
{
    final static String AUTHORITY = "com.almero.app.vegasettingsfavorites.SuggestionProvider";
    final static  int MODE = DATABASE_MODE_QUERIES;
    
    public SearchSuggestionSampleProvider()
    {
    	setupSuggestions(AUTHORITY, MODE);
    }
}
