package com.raldabex.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.raldabex.TestSupport;
import com.raldabex.stub.StubServer;

/** A crash the app does not catch is written to the error log and its report sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void anUncaughtCrashIsLoggedAndReported() throws Exception {
		StubServer server = TestSupport.server();
		// the handler the application installed when it started
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(installed instanceof AppException);
		// one installed over a system handler that ends the app, as on a device
		List<Throwable> ended = new ArrayList<>();
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> ended.add(ex));
		AppException handler = AppException.getAppExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(installed);
		handler.uncaughtException(Thread.currentThread(), new IllegalStateException("坏了"));
		assertEquals(1, ended.size());

		TestSupport.idleUntil(() -> server.table("errorLog").size() == 1);
		JSONObject row = server.table("errorLog").getJSONObject(0);
		assertTrue(row.getString("report"), row.getString("report").contains("IllegalStateException: 坏了"));
		String log = new String(Files.readAllBytes(
				RuntimeEnvironment.getApplication().getFileStreamPath("errorlog.txt").toPath()), StandardCharsets.UTF_8);
		assertTrue(log.contains("坏了"));
	}
}
