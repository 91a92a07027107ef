package app.lyrics;

import android.content.Intent;
import android.view.View;

import com.evvinia.music.equalizer.databinding.FragmentLyricsMusicBinding;
import com.evvinia.music.equalizer.ui.activity.MainActivity;
import com.evvinia.music.equalizer.ui.activity.WebScanLyricsActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ads.ListenerBridge;
import app.layout.LayoutUtils;
import app.media.ActionListener;
import app.model.LyricLine;
import app.music.MusicInfoRepository;
import app.task.BaseTask;
import app.ui.base.BindingFragment;
import callbacks.LyricsProgressListener;

/**
 * The lyrics page of the music layout: the current track's title and singer, and its LRC lyrics,
 * whose current line MainActivity's clock highlights. Without lyrics it offers the web search.
 */
public final class LyricsFragment extends BindingFragment<FragmentLyricsMusicBinding> implements View.OnClickListener {
    /** An LRC time tag such as [01:23.45]. */
    public static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+(?::\\d+)+(?:\\.\\d+)?)]");

    public ArrayList<LyricLine> lyrics = new ArrayList<>();
    public int currentIndex = -1;
    public String currentTitle;
    public String currentSinger;

    @Override
    public void initViews() {
        ((MainActivity) requireActivity()).lyricsListener = new LyricsProgressListener(this);
        // The track info updates the title lines; saved lyrics arrive as text and are parsed.
        MusicInfoRepository repository = MusicInfoRepository.getInstance();
        repository.musicInfoLiveData.observe(getViewLifecycleOwner(), new ActionListener(this));
        repository.lyricsLiveData.observe(getViewLifecycleOwner(), new ListenerBridge(this));
        binding.tvSearchLyrics.setOnClickListener(this);
        refreshLyrics(false);
    }

    /** Hands the lyrics to the view again when it does not hold them (e.g. a re-created view). */
    public void prepareLyrics() {
        if (binding.lyricsView.lines != lyrics) {
            binding.lyricsView.setData(lyrics);
        }
    }

    public void parseLyrics(String text) {
        lyrics = readLines(text);
        currentIndex = -1;
        binding.lyricsView.setData(lyrics);
        refreshLyrics(false);
    }

    /** The timed lines of an LRC text, in time order; untimed and empty lines are left out. */
    public static ArrayList<LyricLine> readLines(String text) {
        ArrayList<LyricLine> lines = new ArrayList<>();
        for (String row : text.split("\\r?\\n")) {
            String words = TIME_TAG.matcher(row).replaceAll("").trim();
            if (words.isEmpty()) continue;
            Matcher matcher = TIME_TAG.matcher(row);
            while (matcher.find()) {
                long time = LayoutUtils.parseTimeToMillis(matcher.group(1));
                lines.add(new LyricLine(time, words, LayoutUtils.formatDuration(time)));
            }
        }
        Collections.sort(lines, Comparator.comparingLong(line -> line.time));
        return lines;
    }

    /** With reset, the lyrics of the previous track are dropped; the search offer shows while there are none. */
    public void refreshLyrics(boolean reset) {
        if (reset) {
            lyrics = new ArrayList<>();
            currentIndex = -1;
        }
        binding.tvSearchLyrics.setVisibility(lyrics.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(requireContext(), WebScanLyricsActivity.class);
        intent.putExtra("title", currentTitle);
        intent.putExtra("singer", currentSinger);
        startActivity(intent);
    }

    /** Reads a lyrics file and saves its text as the current track's lyrics. */
    public static final class LyricsImportTask extends BaseTask<InputStream, LyricsFragment> {
        public LyricsImportTask(InputStream stream, LyricsFragment fragment) {
            super(stream, fragment);
        }

        @Override
        public void run() {
            try (Scanner scanner = new Scanner(data, "UTF-8").useDelimiter("\\A")) {
                MusicInfoRepository.getInstance().saveLyrics(scanner.hasNext() ? scanner.next() : "");
            }
        }
    }
}
