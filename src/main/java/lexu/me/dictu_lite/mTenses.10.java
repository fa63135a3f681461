package lexu.me.dictu_lite;

import android.app.Activity;

public class mTenses extends Activity {
		
		// HTML description of the Past Perfect Continuous tense
		String PastPerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Past Perfect Continuous Tense <br/> Прошедшее совершенное длительное время</h3></div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Past Perfect Continuous (прошедшее совершенное длительное) используется для обозначения длительного действия, начавшегося до другого момента в прошлом.</p>" +
				"<center><h4>Образование Past Perfect Continuous Tense</h4></center>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Past Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Past Perfect (had been) и формы " +
				"причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием -ing:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I had been working.<br/>He had been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Had I been working?<br/>Had he been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I had not been working.<br/>He had not been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Had I not been working?<br/>Had he not been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи употребляются следующие сокращения:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"had = 'd<br/>had not = hadn’t = 'd not<br/>" +
				"</div>" +
				"<br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I'd worked.<br/>He hadn't worked.<br/>He'd not worked.<br/>Hadn't we worked?<br/>" +
				"</div>" +
				"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
				
		// HTML description of the Present Perfect Continuous tense
		String PresentPerfectCont = "<div align=\"center\" style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\"><h3>The Present Perfect Continuous Tense <br/> Настоящее совершенное длительное время</h3></div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect Continuous Tense (Настоящее совершенное длительное время) употребляется для выражения длительного действия, " +
				"которое началось в прошлом и еще совершается в настоящее время или закончилось прямо до момента речи.</p>" +
				"<center><h4>Образование Present Perfect Continuous Tense</h4></center>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Present Perfect Continuous образуется при помощи вспомогательного глагола to be в форме Present Perfect (have been, has been) " +
				"и формы причастия настоящего времени (Present Participle) смыслового глагола, т.е. глагола с окончанием -ing:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I have been working.<br/>He has been working.<br/>We have been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительной форме первый вспомогательный глагол ставится перед подлежащим:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Have I been working?<br/>Has he been working?<br/>Have we been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">Отрицательная форма образуется при помощи частицы not, которая ставится после первого вспомогательного глагола have:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I have not been working.<br/>He has not been working.<br/>We have not been working.<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В вопросительно-отрицательной форме частица not ставится непосредственно после подлежащего:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>Have I not been working?<br/>Has he not been working?<br/>Have we not been working?<br/>" +
				"</div>" +
				"<p align=\"justify\" style=\"text-indent: 10px;\">В разговорной речи используются сокращения:</p>" +
				"<div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\">" +
				"have not = haven't = 've not<br/>has not = hasn't = 's not<br/>have = 've<br/>has = 's<br/>" +
				"</div>" +
				"<br/><div align=\"center\" style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
				"<strong>Пример:</strong><br/>I haven't been working. = I've not been working.<br/>I've been working.<br/>Haven't I been working?<br/>" +
				"</div>" +
				"<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
 }
