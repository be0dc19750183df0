package com.app.movie.activity;

public final class MovieSearchActivity {
    public static int handlePosted;
}
